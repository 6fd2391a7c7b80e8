package receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.belrevia.tools.R;

/**
 * A screen's broadcast receiver; kind selects what it does. Kind 1: the dog whistle has blown.
 */
public final class ActivityReceiver extends BroadcastReceiver {
    public final Activity activity;
    public final int kind;

    public ActivityReceiver(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 1:
                Toast.makeText(activity, R.string.whistle_blown, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
