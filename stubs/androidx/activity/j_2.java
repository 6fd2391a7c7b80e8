package androidx.activity;

/** Obfuscated ComponentActivity; o = its onBackPressed fallback. */
public class j_2 extends ComponentActivity {
    public static void o(j_2 activity) {
        activity.onBackPressed();
    }
}
