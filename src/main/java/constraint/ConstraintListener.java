package constraint;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.belrevia.tools.language.AppLanguageActivity;
import com.belrevia.tools.language.AppLanguageListActivity;

/**
 * The app language screen's second button: the system's app-language settings on Android 13 and
 * later, the app's own language list before that.
 */
public final class ConstraintListener implements View.OnClickListener {
    public final AppLanguageActivity activity;

    public ConstraintListener(AppLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = Build.VERSION.SDK_INT >= 33
                ? new Intent(Settings.ACTION_APP_LOCALE_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))
                : new Intent(activity, AppLanguageListActivity.class);
        activity.languageLauncher.launch(intent);
    }
}
