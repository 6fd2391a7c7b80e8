package com.belrevia.tools.common;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

/** Reads a table row off the screen and picks a dropdown entry as a tap does. */
public final class Views {

    /** The texts of the row's cells, joined by spaces. */
    public static String row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
        StringBuilder cells = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            cells.append(i > 0 ? " " : "").append(((TextView) row.getChildAt(i)).getText());
        }
        return cells.toString();
    }

    public static void pick(AutoCompleteTextView dropdown, int position) {
        dropdown.showDropDown();
        dropdown.setListSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        dropdown.onCommitCompletion(new CompletionInfo(position, position, null));
    }
}
