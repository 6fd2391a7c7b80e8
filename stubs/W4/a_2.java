package W4;

/** Obfuscated javax.inject.Provider. */
public interface a_2 extends javax.inject.Provider {
}
