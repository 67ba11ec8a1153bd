/*
 * Kotlin one-argument callback that applies one kind of observed state to the main activity's
 * views, with the kind fixed by the variant given at construction. Every branch reads the
 * activity's binding at call time and skips view work when it is null. As a result, state that
 * arrives while the views are not set is dropped instead of causing a crash. Each branch casts the
 * argument to the type it expects, so a value of another type throws ClassCastException. Every
 * branch returns Unit.
 */
package com.galrobex.clean.presentation.main;

import com.galrobex.R;
import com.galrobex.databinding.ActivityMainBinding;
import com.galrobex.utils.extensions.AnimationExtensionsKt;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainActivityStateHandler implements Function1 {
    public final int variant;
    public final MainActivity activity;

    public MainActivityStateHandler(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final MainActivity mainActivity = this.activity;
        // Variant picks the observed state: 0 card visibility, 1 cart count badge, 2 active order
        // badge, anything else a one-off event.
        switch (this.variant) {
            case 0:
                // Only false acts here. The card fades out over FADE_DURATION, and MainCardHider
                // then hides it once the fade ends. True leaves the card untouched, so this branch
                // never shows the card.
                Boolean it = (Boolean) obj;
                if (!it.booleanValue()) {
                    ActivityMainBinding activityMainBinding = mainActivity.binding;
                    if (activityMainBinding != null) {
                        AnimationExtensionsKt.fadeOut(activityMainBinding.card, AnimationExtensionsKt.FADE_DURATION, new MainCardHider(mainActivity));
                    }
                }
                return unit;
            case 1:
                // A null count would throw when unboxed. A count of 3 shows the number 3 on the
                // badge, while 0 or any negative count removes the badge.
                Integer it2 = (Integer) obj;
                ActivityMainBinding activityMainBinding2 = mainActivity.binding;
                if (activityMainBinding2 != null) {
                    NavigationBarView navigationBarView2 = activityMainBinding2.bottomNavigation;
                    if (it2.intValue() > 0) {
                        // Shows the count badge on the basket tab and tints its text
                        BadgeDrawable badge = navigationBarView2.getOrCreateBadge(R.id.menu_basket);
                        badge.setNumber(it2.intValue());
                        badge.setBadgeTextColor(mainActivity.getColor(R.color.green_salat));
                    } else {
                        navigationBarView2.removeBadge(R.id.menu_basket);
                    }
                }
                return unit;
            case 2:
                Boolean it3 = (Boolean) obj;
                ActivityMainBinding activityMainBinding3 = mainActivity.binding;
                if (activityMainBinding3 != null) {
                    NavigationBarView navigationBarView3 = activityMainBinding3.bottomNavigation;
                    // True only creates or fetches the badge with no number, so it shows as a plain
                    // dot on the profile tab, where the orders are; false removes it.
                    if (it3.booleanValue()) {
                        navigationBarView3.getOrCreateBadge(R.id.menu_profile);
                    } else {
                        navigationBarView3.removeBadge(R.id.menu_profile);
                    }
                }
                return unit;
            default:
                // The cast lets null through, so a null event is ignored and only a delivered Unit
                // triggers handleEvent.
                Unit it4 = (Unit) obj;
                if (it4 != null) {
                    mainActivity.handleEvent();
                }
                return unit;
        }
    }
}
