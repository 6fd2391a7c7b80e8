package com.google.android.material.datepicker;

/** Obfuscated MaterialPickerOnPositiveButtonClickListener: a = onPositiveButtonClick, the picked day as UTC midnight millis. */
public interface r_2 extends MaterialPickerOnPositiveButtonClickListener<Long> {

    void a(Long selection);

    @Override
    default void onPositiveButtonClick(Long selection) {
        a(selection);
    }
}
