package com.google.android.material.datepicker;

// MaterialDatePicker.Builder (obfuscated): d = datePicker, b = build.
public final class p_2 {
    private final MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();

    public static p_2 d() {
        return new p_2();
    }

    public q_2 b() {
        return new q_2(builder.build());
    }
}
