package com.galrobex.clean.presentation.mobileIdVerification;

import android.view.View;

/**
 * The click is forwarded to the view model's router; the view passed in is not used.
 */
public final class MobileIdVerificationClickListener implements View.OnClickListener {
    public final MobileIdVerificationFragment fragment;

    public MobileIdVerificationClickListener(MobileIdVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MobileIdVerificationViewModel viewModel = this.fragment.getViewModel();
        viewModel.router.exit();
    }
}
