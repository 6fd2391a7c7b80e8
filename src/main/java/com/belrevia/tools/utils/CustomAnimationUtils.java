package com.belrevia.tools.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/** Shakes a form field sideways to point at a bad value. */
public class CustomAnimationUtils {

    public static void shakeAnimate(Context context, View view) {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(5));
        view.startAnimation(shake);
    }
}
