package com.google.android.material.datepicker;

import androidx.fragment.app.FragmentManager;

// MaterialDatePicker<Long> (obfuscated; the real class is final, so this holds one): show, h = addOnPositiveButtonClickListener.
public final class q_2 {
    public final MaterialDatePicker<Long> picker;

    q_2(MaterialDatePicker<Long> picker) {
        this.picker = picker;
    }

    public void show(FragmentManager manager, String tag) {
        picker.show(manager, tag);
    }

    public void h(r_2 listener) {
        picker.addOnPositiveButtonClickListener(listener);
    }
}
