package n0;

/** Obfuscated ContextCompat: its statics (getColor, checkSelfPermission, getMainExecutor) are inherited. */
public class h extends androidx.core.content.ContextCompat {
}
