package A1;

import android.widget.EditText;

/** Obfuscated merged library class; with an EditText it is the emoji EditText helper holding the view. */
public class c_2 {
    public final Object a;

    public c_2(EditText editText) {
        this.a = editText;
    }
}
