package com.google.android.material.datepicker;

/** Obfuscated MaterialDatePicker.Builder: d = datePicker, b = build. */
public final class p_2 {
    public final MaterialDatePicker.Builder<Long> builder;

    public p_2(MaterialDatePicker.Builder<Long> builder) {
        this.builder = builder;
    }

    public static p_2 d() {
        return new p_2(MaterialDatePicker.Builder.datePicker());
    }

    public q_2 b() {
        return new q_2(builder.build());
    }
}
