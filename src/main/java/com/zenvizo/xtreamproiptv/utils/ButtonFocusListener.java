package com.zenvizo.xtreamproiptv.utils;

import android.content.Context;
import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Enlarges the button while it has focus (remote or D-pad), and brings it back when focus leaves.
 */
public final class ButtonFocusListener implements View.OnFocusChangeListener {
    private final View button;

    public ButtonFocusListener(@NotNull View button, @NotNull Context context) {
        this.button = button;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        float scale = hasFocus ? 1.1f : 1f;
        button.setScaleX(scale);
        button.setScaleY(scale);
    }
}
