package com.google.android.material.datepicker;

import androidx.fragment.app.FragmentManager;

/** Obfuscated MaterialDatePicker (a final class, so held): show, h = addOnPositiveButtonClickListener. */
public final class q_2 {
    public final MaterialDatePicker<Long> picker;

    public q_2(MaterialDatePicker<Long> picker) {
        this.picker = picker;
    }

    public void show(FragmentManager manager, String tag) {
        picker.show(manager, tag);
    }

    public void h(r_2 listener) {
        picker.addOnPositiveButtonClickListener(listener);
    }
}
