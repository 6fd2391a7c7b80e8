package click;

import android.content.Intent;
import android.view.View;

import com.belrevia.tools.language.AppLanguageActivity;
import com.belrevia.tools.language.AppLanguageListActivity;

/**
 * Button handler whose kind picks the screen: 1 app language (opens the language list).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                AppLanguageActivity activity = (AppLanguageActivity) target;
                activity.languageLauncher.launch(new Intent(activity, AppLanguageListActivity.class));
                break;
            }
        }
    }
}
