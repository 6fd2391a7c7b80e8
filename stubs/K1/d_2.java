package K1;

/** Obfuscated library callback type. */
public interface d_2 {
}
