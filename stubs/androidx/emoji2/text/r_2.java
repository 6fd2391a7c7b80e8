package androidx.emoji2.text;

import android.content.Context;

/** Stand-in for emoji2's FontRequest metadata loader (emoji2 is not in the build): the context and request. */
public class r_2 {
    public final Context context;
    public final G.j_2 request;

    public r_2(Context context, G.j_2 request) {
        this.context = context;
        this.request = request;
    }
}
