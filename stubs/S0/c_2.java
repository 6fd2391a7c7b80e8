package S0;

/** Obfuscated CreationExtras (lifecycle 2.5). */
public abstract class c_2 {
}
