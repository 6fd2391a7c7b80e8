/*
 * Runs the app the way a user starts it and records each screen it reaches. start drives the whole
 * walk. First it opens the launcher activity. Then it advances the main looper by six seconds and
 * opens whatever activity that screen has started, which is then cast to the home screen.
 * launchFrom turns each explicit Intent into a set-up activity. show prints every visible
 * non-empty text, walking the view tree depth first, and draws the decor view into a PNG file. The
 * files are named after the labels passed to show.
 */
package com.belrevia.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): starts the app under Robolectric from the manifest's launcher
 * activity, lets the start reach the home screen and, given -Dtool=N, taps tool N there. It prints
 * what each screen shows and saves a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity start = launchFrom(launch);
        show(start, "start");
        // The start screen's delayed work only runs once the looper clock moves on. If nothing has
        // been started by then, getNextStartedActivity returns null and launchFrom fails on the
        // missing component.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Activity home = launchFrom(shadowOf(start).getNextStartedActivity());
        show(home, "home");
        String tool = System.getProperty("tool");
        if (tool != null) {
            // The property must be a whole number. It is used as the grid position, and a
            // non-number throws NumberFormatException. The cast needs the second screen to be
            // MainActivity.
            show(launchFrom(HomeScreen.tap((MainActivity) home, Integer.parseInt(tool))), "tool-" + tool);
        }
    }

    private static Activity launchFrom(Intent intent) throws ClassNotFoundException {
        // The Intent must name its component. asSubclass throws ClassCastException if the named
        // class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs the tasks the setup posted, so the screen has settled before it is read or drawn.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("== " + name + ": " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root);
        // The size comes from the laid-out decor view. A width or height of zero makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target/ must already exist there or
        // the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved target/" + name + ".png");
    }

    private static void print(View view) {
        // A view that is invisible or gone is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
