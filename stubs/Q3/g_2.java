package Q3;

/** Obfuscated Material check listener. */
public interface g_2 {
}
