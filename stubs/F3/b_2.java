package F3;

/** Obfuscated show-complete callback of the app-open ad; g = done. */
public interface b_2 {
    void g();
}
