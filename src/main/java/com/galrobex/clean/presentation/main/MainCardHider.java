/*
 * Kotlin no-argument callback that hides the main activity's card view and returns Unit.
 * MainActivityStateHandler uses it as the end step of the card's fade-out.
 */
package com.galrobex.clean.presentation.main;

import com.galrobex.databinding.ActivityMainBinding;
import com.galrobex.utils.extensions.ExtensionsKt;
import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainCardHider implements Function0 {
    public final MainActivity activity;

    public MainCardHider(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The binding is read when the callback runs, not when it is built. If the binding is null
        // by then, the call does nothing instead of dereferencing null.
        ActivityMainBinding activityMainBinding = this.activity.binding;
        MaterialCardView cardView = activityMainBinding != null ? activityMainBinding.card : null;
        if (cardView != null) {
            ExtensionsKt.hide(cardView);
        }
        return Unit.INSTANCE;
    }
}
