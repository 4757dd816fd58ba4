/*
 * Builds a shake animation on demand; the single instance holds no state.
 */
package com.zenvizo.xtreamproiptv.utils;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import org.jetbrains.annotations.NotNull;

public final class AnimationHelper {
    public static final AnimationHelper instance = new AnimationHelper();

    private AnimationHelper() {
    }

    /** A short horizontal shake, for a field whose input is refused. */
    @NotNull
    public final Animation getShakeAnimation(@NotNull Context context) {
        // The offset is 8 dp in pixels: at density 2.0 it is 16 px.
        float distance = 8 * context.getResources().getDisplayMetrics().density;
        Animation shake = new TranslateAnimation(0, distance, 0, 0);
        shake.setDuration(400);
        // The interpolator swings the fraction between -1 and 1 four times. Over 400 ms the view
        // reaches ±distance about every 100 ms and ends where it started.
        shake.setInterpolator(new CycleInterpolator(4));
        return shake;
    }
}
