package app.support;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/** Stand-in for AppCompat internals: AlertController's buttons, their messages, its handler and dialog. */
public class DialogController {
    public View positiveButton;
    public View negativeButton;
    public View neutralButton;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
    public Handler handler;
    public Object dialog;
}
