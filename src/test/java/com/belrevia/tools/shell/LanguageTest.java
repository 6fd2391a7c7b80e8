/*
 * Walks the in-app language flow: the language screen starts the list screen for a result, a row
 * tap there sets the application locales through LocaleManager and finishes the list, and the
 * language screen then describes the new locale.
 */
package com.belrevia.tools.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrevia.tools.R;
import com.belrevia.tools.language.AppLanguageActivity;
import com.belrevia.tools.language.AppLanguageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void pickingALanguageChangesTheAppLocale() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<AppLanguageActivity> screen = Robolectric.buildActivity(AppLanguageActivity.class,
                new Intent(context, AppLanguageActivity.class)).setup();
        // No language chosen yet: the app has no locale of its own.
        assertEquals("Current Language Info Not Found", ((TextView) screen.get().findViewById(R.id.text_info)).getText().toString());

        screen.get().findViewById(R.id.button_primary).performClick();
        // The request is kept so its intent both builds the list screen and is matched when the
        // result comes back.
        ShadowActivity.IntentForResult request = shadowOf(screen.get()).getNextStartedActivityForResult();
        AppLanguageListActivity list = Robolectric.buildActivity(AppLanguageListActivity.class, request.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Row 34 starts off screen; scrolling and idling the looper let the RecyclerView lay it
        // out so its holder can be found.
        rows.scrollToPosition(34);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(34);
        assertEquals("Chinese (Traditional) (中國人)", ((TextView) row.itemView).getText().toString());
        row.itemView.performClick();
        assertTrue(list.isFinishing());
        assertEquals("zh-TW", context.getSystemService(LocaleManager.class).getApplicationLocales().toLanguageTags());

        // The result is RESULT_CANCELED with no data, yet the info text updates, so the screen
        // reads the locale the list stored rather than anything in the result.
        shadowOf(screen.get()).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertEquals("Current language : Chinese \n Chinese (Traditional) ( 中國人 ) \nzh-TW",
                ((TextView) screen.get().findViewById(R.id.text_info)).getText().toString());
    }
}
