package C5;

import android.content.Context;
import android.content.DialogInterface;

import L3.b_2;

// MaterialAlertDialogBuilder under another obfuscated name (see L3.b_2): f setPositiveButton.
public class a_2 extends b_2 {

    public a_2(Context context) {
        super(context);
    }

    public void f(CharSequence text, DialogInterface.OnClickListener listener) {
        i(text, listener);
    }
}
