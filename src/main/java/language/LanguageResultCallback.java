package language;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belrevia.tools.language.AppLanguageActivity;

/** Back from choosing a language: the app language screen shows it anew. */
public final class LanguageResultCallback implements ActivityResultCallback<ActivityResult> {
    public final AppLanguageActivity activity;

    public LanguageResultCallback(AppLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.recreate();
    }
}
