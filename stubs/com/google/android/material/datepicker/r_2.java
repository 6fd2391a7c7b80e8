package com.google.android.material.datepicker;

// MaterialPickerOnPositiveButtonClickListener<Long> (obfuscated): a = onPositiveButtonClick.
public interface r_2 extends MaterialPickerOnPositiveButtonClickListener<Long> {

    void a(Long selection);

    @Override
    default void onPositiveButtonClick(Long selection) {
        a(selection);
    }
}
