/*
 * Kotlin one-argument callback whose kind picks one of four reactions on the SplashFragment it
 * holds. Kind 0 switches MainActivity between the pager and the start content. Kind 1 registers
 * the notification receiver, kind 2 tints the window background, and any other kind reveals the
 * title and logo. Each branch returns Unit. Each branch guards its getActivity, getContext or
 * binding lookups with null checks, so a missing reference skips that step rather than throwing.
 * The obj argument is cast to Boolean in kind 0 and to Unit in the default branch, so a value of
 * another type throws ClassCastException there.
 */
package com.galrobex.clean.presentation.splash;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrobex.R;
import com.galrobex.clean.presentation.main.MainActivity;
import com.galrobex.databinding.ActivityMainBinding;
import com.galrobex.databinding.FragmentSplashBinding;
import com.galrobex.services.NotificationBroadcastReceiver;
import com.galrobex.utils.extensions.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SplashFragmentFunction implements Function1<Object, Unit> {
    /**
     * Selects the branch in invoke: 0, 1, 2, or any other value for the default branch.
     */
    public final int kind;
    public final SplashFragment fragment;

    @Override  // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        SplashFragment splashFragment = this.fragment;
        switch (i) {
            case 0:
                // Kind 0 toggles layout: true shows the main pager with its bottom navigation,
                // false hides main content, shows start content and hides navigation. A null
                // activity or binding skips that step.
                boolean booleanValue = (Boolean) obj;
                MainActivity mainActivity = (MainActivity) splashFragment.getActivity();
                if (booleanValue) {
                    if (mainActivity != null) {
                        mainActivity.showPager();
                    }
                } else if (mainActivity != null) {
                    ActivityMainBinding mainBinding = mainActivity.binding;
                    if (mainBinding != null) {
                        ExtensionsKt.hide(mainBinding.pager);
                    }
                    ActivityMainBinding mainBinding2 = mainActivity.binding;
                    if (mainBinding2 != null) {
                        ExtensionsKt.show(mainBinding2.fragmentContainer);
                    }
                    // Bottom navigation is hidden whenever the activity exists, even when its
                    // binding is null.
                    mainActivity.hideBottomNavigation();
                }
                return unit;
            case 1:
                // Kind 1 registers the fragment's notification receiver for the FCM-received
                // broadcast action. Nothing is registered if the fragment has no context.
                NotificationBroadcastReceiver notificationReceiver = splashFragment.notificationReceiver;
                IntentFilter intentFilter = new IntentFilter("com.galrobex.action.FCM_RECEIVED");
                // Android 13 (API 33) and newer use the three-argument registerReceiver overload
                // with a flags value. Older versions use the two-argument overload.
                if (Build.VERSION.SDK_INT >= 33) {
                    Context context = splashFragment.getContext();
                    if (context != null) {
                        context.registerReceiver(notificationReceiver, intentFilter, 4);
                    }
                } else {
                    Context context2 = splashFragment.getContext();
                    if (context2 != null) {
                        context2.registerReceiver(notificationReceiver, intentFilter);
                    }
                }
                return unit;
            // Kind 2 paints the activity window background with the steel grey app color. It needs
            // a context to resolve the color and an attached activity with a window; otherwise
            // nothing changes.
            case 2:
                Context context3 = splashFragment.getContext();
                if (context3 != null) {
                    int color = context3.getColor(R.color.myAppSteelGreyColor);
                    Activity activity = splashFragment.getActivity();
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(color));
                        }
                    }
                }
                return unit;
            default:
                // The default branch treats obj as a Unit signal. A non-null value shows the title
                // text and then the logo image, and each step is skipped if the binding or view is
                // null. A null obj leaves both hidden.
                if (((Unit) obj) != null) {
                    FragmentSplashBinding splashBinding = splashFragment.binding;
                    if (splashBinding != null) {
                        TextView titleText = splashBinding.titleText;
                        if (titleText != null) {
                            ExtensionsKt.show(titleText);
                        }
                    }
                    FragmentSplashBinding splashBinding2 = splashFragment.binding;
                    if (splashBinding2 != null) {
                        ImageView logoImage = splashBinding2.logoImage;
                        if (logoImage != null) {
                            ExtensionsKt.show(logoImage);
                        }
                    }
                }
                return unit;
        }
    }

    public SplashFragmentFunction(SplashFragment splashFragment, int i) {
        this.kind = i;
        this.fragment = splashFragment;
    }
}
