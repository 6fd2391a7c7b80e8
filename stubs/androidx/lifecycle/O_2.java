package androidx.lifecycle;

/** Obfuscated ViewModel made by an initializer factory: it holds nothing. */
public class O_2 extends ViewModel {
}
