/*
 * Click listener for the loyalty program fragment whose stored variant picks the action. Variant 0
 * leaves the screen by calling exit on the view model's router. Any other value switches the
 * hosting MainActivity to its home tab.
 */
package com.galrobex.clean.presentation.loyalityProgram;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galrobex.clean.presentation.main.MainActivity;

public final class LoyaltyProgramClickListener implements View.OnClickListener {
    public final int variant;
    public final LoyaltyProgramFragment fragment;

    public LoyaltyProgramClickListener(LoyaltyProgramFragment loyaltyProgramFragment, int i) {
        this.variant = i;
        this.fragment = loyaltyProgramFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = null;
        switch (this.variant) {
            case 0:
                LoyaltyProgramViewModel loyaltyProgramViewModel = this.fragment.getViewModel();
                loyaltyProgramViewModel.getRouter().exit();
                return;
            default:
                // requireActivity throws if the fragment is not attached to an activity. If the
                // host is not a MainActivity, the reference stays null and the click does nothing.
                FragmentActivity activity = this.fragment.requireActivity();
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                if (mainActivity != null) {
                    mainActivity.selectHomeTab();
                    return;
                }
                return;
        }
    }
}
