package com.belrevia.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Opens a tool as a user does: the home screen, then a tap on the tool's entry in the grid. */
public final class HomeScreen {

    public static MainActivity home() {
        forgetFileProviderRoots();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Each test has its own files folder, but FileProvider keeps the folders of the first test that
     * shared a file in a static cache; clearing it lets later tests share from their own folders.
     */
    private static void forgetFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the grid entry at the tool position and returns the Intent the home screen started. */
    public static Intent tap(MainActivity home, int position) {
        RecyclerView grid = home.findViewById(R.id.toolsRecyclerView);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /** Starts the screen the tap at the position opened, from the home screen's own Intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> open(int position) {
        Intent intent = tap(home(), position);
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
