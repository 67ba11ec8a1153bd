package com.galrobex.clean.presentation.main;

import android.view.View;

import com.galrobex.R;
import com.galrobex.databinding.ActivityMainBinding;
import com.galrobex.utils.extensions.AnimationExtensionsKt;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;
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
        NavigationBarItemView navigationBarItemView;
        NavigationBarItemView view2;
        Unit unit = Unit.INSTANCE;
        final MainActivity mainActivity = this.activity;
        // Variant picks the observed state: 0 card visibility, 1 loyalty badge count, 2 orders
        // badge, anything else a one-off event.
        switch (this.variant) {
            case 0:
                Boolean it = (Boolean) obj;
                // Only a false value acts: the card fades out, then is hidden. A true value leaves
                // the card as it is.
                if (!it.booleanValue()) {
                    ActivityMainBinding activityMainBinding = mainActivity.binding;
                    // Binding may be null once views are torn down; every branch skips its work
                    // then.
                    if (activityMainBinding != null) {
                        AnimationExtensionsKt.fadeOut(activityMainBinding.card, new MainCardHider(mainActivity), 1);
                    }
                }
                return unit;
            case 1:
                Integer it2 = (Integer) obj;
                ActivityMainBinding activityMainBinding2 = mainActivity.binding;
                if (activityMainBinding2 != null) {
                    NavigationBarView navigationBarView2 = activityMainBinding2.bottomNavigation;
                    // A count of zero or less removes the badge entirely instead of showing zero.
                    if (it2.intValue() > 0) {
                        // Shows the count badge on the loyalty tab and tints its text
                        BadgeDrawable badge = navigationBarView2.a(R.id.menuLoyaltyProgram);
                        TextDrawableHelper textDrawableHelper = badge.c;
                        BadgeState badgeState = badge.e;
                        // Clamped at zero to keep the badge number non-negative, although only
                        // positive counts reach here.
                        int number = Math.max(0, it2.intValue());
                        BadgeState.State currentState = badgeState.b;
                        BadgeState.State overridingState = badgeState.a;
                        // Redraws only when the number changes, so repeated equal counts don't
                        // invalidate the drawable.
                        if (currentState.k != number) {
                            overridingState.k = number;
                            currentState.k = number;
                            // Text is re-measured and the badge redrawn only when badgeState.a()
                            // is false.
                            if (!badgeState.a()) {
                                textDrawableHelper.e = true;
                                badge.h();
                                badge.k();
                                badge.invalidateSelf();
                            }
                        }
                        // Color is applied every time a positive count arrives but written only
                        // when it differs, avoiding redundant redraws.
                        int color = mainActivity.getColor(R.color.green_salat);
                        if (textDrawableHelper.a.getColor() != color) {
                            overridingState.c = color;
                            badgeState.b.c = color;
                            badge.i();
                        }
                    } else {
                        NavigationBarMenuView navigationBarMenuView = navigationBarView2.b;
                        NavigationBarMenuView.g(R.id.menuLoyaltyProgram);
                        NavigationBarMenuView.g(R.id.menuLoyaltyProgram);
                        // The item views array may be null before the menu is laid out; then only
                        // the stored badge entry is cleared.
                        NavigationBarItemView[] navigationBarItemViewArr = navigationBarMenuView.f;
                        if (navigationBarItemViewArr != null) {
                            int length = navigationBarItemViewArr.length;
                            int i3 = 0;
                            while (true) {
                                if (i3 >= length) {
                                    navigationBarItemView = null;
                                    break;
                                }
                                NavigationBarItemView navigationBarItemView2 = navigationBarItemViewArr[i3];
                                if (navigationBarItemView2.getId() == R.id.menuLoyaltyProgram) {
                                    navigationBarItemView = navigationBarItemView2;
                                    break;
                                }
                                i3++;
                            }
                        } else {
                            navigationBarItemView = null;
                        }
                        if (navigationBarItemView != null) {
                            View icon = navigationBarItemView.n;
                            // Detaches the badge from the icon: from its foreground when d() is
                            // set, otherwise from the icon overlay.
                            if (navigationBarItemView.F != null) {
                                if (icon != null) {
                                    navigationBarItemView.setClipChildren(true);
                                    navigationBarItemView.setClipToPadding(true);
                                    BadgeDrawable badgeDrawable = navigationBarItemView.F;
                                    if (badgeDrawable != null) {
                                        if (badgeDrawable.d() != null) {
                                            badgeDrawable.d().setForeground(null);
                                        } else {
                                            icon.getOverlay().remove(badgeDrawable);
                                        }
                                    }
                                }
                                // Cleared even when the icon view is null, so the item no longer
                                // refers to the badge.
                                navigationBarItemView.F = null;
                            }
                        }
                        // Also drops the saved badge for this id, so it does not come back when
                        // the menu is rebuilt.
                        navigationBarMenuView.s.put(R.id.menuLoyaltyProgram, null);
                    }
                }
                return unit;
            case 2:
                Boolean it3 = (Boolean) obj;
                ActivityMainBinding activityMainBinding3 = mainActivity.binding;
                if (activityMainBinding3 != null) {
                    NavigationBarView navigationBarView3 = activityMainBinding3.bottomNavigation;
                    // True only creates or fetches the orders badge with no number, so it shows as
                    // a plain dot; false removes it the same way as the loyalty badge.
                    if (it3.booleanValue()) {
                        navigationBarView3.a(R.id.menuOrders);
                    } else {
                        NavigationBarMenuView navigationBarMenuView2 = navigationBarView3.b;
                        NavigationBarMenuView.g(R.id.menuOrders);
                        NavigationBarMenuView.g(R.id.menuOrders);
                        NavigationBarItemView[] navigationBarItemViewArr2 = navigationBarMenuView2.f;
                        if (navigationBarItemViewArr2 != null) {
                            int length2 = navigationBarItemViewArr2.length;
                            int i4 = 0;
                            while (true) {
                                if (i4 >= length2) {
                                    view2 = null;
                                    break;
                                }
                                view2 = navigationBarItemViewArr2[i4];
                                if (view2.getId() == R.id.menuOrders) {
                                    break;
                                }
                                i4++;
                            }
                        } else {
                            view2 = null;
                        }
                        if (view2 != null) {
                            View icon2 = view2.n;
                            if (view2.F != null) {
                                if (icon2 != null) {
                                    view2.setClipChildren(true);
                                    view2.setClipToPadding(true);
                                    BadgeDrawable badgeDrawable2 = view2.F;
                                    if (badgeDrawable2 != null) {
                                        if (badgeDrawable2.d() != null) {
                                            badgeDrawable2.d().setForeground(null);
                                        } else {
                                            icon2.getOverlay().remove(badgeDrawable2);
                                        }
                                    }
                                }
                                view2.F = null;
                            }
                        }
                        navigationBarMenuView2.s.put(R.id.menuOrders, null);
                    }
                }
                return unit;
            default:
                Unit it4 = (Unit) obj;
                // A null event is ignored; any Unit value triggers one event handling pass.
                if (it4 != null) {
                    mainActivity.handleEvent();
                }
                return unit;
        }
    }
}
