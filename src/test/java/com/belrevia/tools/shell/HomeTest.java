/*
 * Exercises the home screen: a header tap expands its category into tools and a second tap
 * collapses it, and each of the 61 tool entries starts the screen ToolHelper.createToolIntent
 * names, except position 6, which starts the audio recorder. Each started screen is then built
 * from that intent and must not finish itself during setup.
 */
package com.belrevia.tools.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.tools.util.ToolHelper;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.MainActivity;
import com.belrevia.tools.R;
import com.belrevia.tools.sound.audio.activities.AudioRecorderActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void categoriesExpandToTheirToolsAndCollapse() {
        RecyclerView categories = HomeScreen.home().findViewById(R.id.recyclerView);
        List<String> shown = texts(categories, new ArrayList<>());
        assertEquals(List.of("Essential tools", "Common tools", "Sound tools", "Maths & Finance",
                "Health tools", "Science & Tech", "Time & Date"), shown);

        // Tapping the first header inserts its six tools below it; idling runs pending main-looper
        // work before the rows are read.
        categories.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Essential tools", "Compass", "Flashlight", "Screen light", "Bubble level",
                "Calculator", "Easy notes", "Common tools"), texts(categories, new ArrayList<>()).subList(0, 8));

        categories.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // A second tap on the same header collapses it, restoring exactly the seven headers.
        assertEquals(shown, texts(categories, new ArrayList<>()));
    }

    /** Each of the 61 grid entries starts the screen createToolIntent names (6: the recorder), which opens. */
    @Test
    public void everyHomeEntryOpensItsTool() throws Exception {
        MainActivity home = HomeScreen.home();
        for (int position = 0; position <= 60; position++) {
            Intent intent = HomeScreen.tap(home, position);
            String expected = position == 6 ? AudioRecorderActivity.class.getName()
                    : ToolHelper.createToolIntent(home, position).getComponent().getClassName();
            assertEquals("position " + position, expected, intent.getComponent().getClassName());
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(expected).asSubclass(Activity.class), intent).setup();
            // Building each screen from the tapped intent and checking isFinishing catches screens
            // that close during setup; destroying each one keeps the 61 screens from piling up.
            assertFalse("position " + position + " finished itself", screen.get().isFinishing());
            screen.pause().stop().destroy();
        }
    }

    /**
     * Walks view depth-first in child order, appending the text of each visible TextView to out,
     * which it returns; only the TextView's own visibility is checked, not its parents'.
     */
    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
