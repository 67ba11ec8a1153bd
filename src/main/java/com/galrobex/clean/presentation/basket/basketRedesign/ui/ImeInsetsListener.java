/*
 * Window insets listener that mirrors the on-screen keyboard into Compose state. On each insets
 * pass it writes the keyboard's bottom inset as a height and its visibility as a boolean, and
 * composables reading those states then react to them.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui;

import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ImeInsetsListener implements OnApplyWindowInsetsListener {
    public final MutableIntState imeHeight;
    public final MutableState imeVisible;

    public ImeInsetsListener(MutableIntState mutableIntState, MutableState mutableState) {
        this.imeHeight = mutableIntState;
        this.imeVisible = mutableState;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // 8 is the IME insets type mask
        this.imeHeight.setIntValue(insets.getInsets(8).bottom);
        this.imeVisible.setValue(Boolean.valueOf(insets.isVisible(8)));
        // Returning CONSUMED stops these insets from being dispatched further to child views.
        return WindowInsetsCompat.CONSUMED;
    }
}
