package g;

import android.content.DialogInterface;

// AlertController.AlertParams (obfuscated): d title, f message, k/l neutral button text/listener, m cancelable; L3.b_2 applies it.
public class d_2 {
    public CharSequence d;
    public CharSequence f;
    public CharSequence k;
    public DialogInterface.OnClickListener l;
    public boolean m = true;
}
