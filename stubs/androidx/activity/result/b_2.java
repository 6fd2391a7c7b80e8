package androidx.activity.result;

/** Obfuscated ActivityResultCallback: a = onActivityResult. */
public interface b_2 extends ActivityResultCallback {

    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
