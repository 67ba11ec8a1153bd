/*
 * Click handler for the phone confirmation screen that leaves the screen by calling exit on the
 * view model's router. The fragment's view model must be obtainable at click time.
 */
package com.galrobex.clean.presentation.confirmPhone.authorization;

import android.view.View;

public final class ConfirmAuthorizationPhoneClickListener implements View.OnClickListener {

    public final ConfirmAuthorizationPhoneFragment fragment;

    public ConfirmAuthorizationPhoneClickListener(ConfirmAuthorizationPhoneFragment confirmAuthorizationPhoneFragment) {
        this.fragment = confirmAuthorizationPhoneFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.getViewModel().router.exit();
    }
}
