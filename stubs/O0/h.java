package O0;

import android.widget.TextView;

/** Obfuscated emoji TextView helper: holds the view. */
public class h {
    public final TextView a;

    public h(TextView textView) {
        this.a = textView;
    }
}
