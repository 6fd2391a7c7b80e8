package L3;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import g.d_2;

// MaterialAlertDialogBuilder (obfuscated): Y its AlertParams (applied in create), i/h positive/negative button, j setView, a create, g show.
public class b_2 extends MaterialAlertDialogBuilder {
    public final d_2 Y = new d_2();

    public b_2(Context context) {
        super(context);
    }

    public void i(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
    }

    public void h(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
    }

    public void j(View view) {
        setView(view);
    }

    public AlertDialog a() {
        return create();
    }

    public void g() {
        show();
    }

    @Override
    public AlertDialog create() {
        setTitle(Y.d).setMessage(Y.f).setNeutralButton(Y.k, Y.l).setCancelable(Y.m);
        return super.create();
    }
}
