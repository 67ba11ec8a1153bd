package com.galrobex.clean.presentation.confirmPhone.profile;

import android.view.View;

/**
 * Click handler that tells the view model's router to run its c() command.
 */
public final class ConfirmProfilePhoneClickListener implements View.OnClickListener {
    public final ConfirmProfilePhoneFragment fragment;

    public ConfirmProfilePhoneClickListener(ConfirmProfilePhoneFragment confirmProfilePhoneFragment) {
        this.fragment = confirmProfilePhoneFragment;
    }

    /**
     * Reading the view model creates and binds it on first use if it is not built yet.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.getViewModel().router.exit();
    }
}
