package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Obfuscated MaterialCalendar (newer Material than built in): t2 = selector (1 day, 2 year), i = set selector, v2/w2 = year and day views. */
public class l_2 extends Fragment {
    public int t2 = 1;
    public View v2;
    public View w2;

    public void i(int selector) {
        t2 = selector;
    }
}
