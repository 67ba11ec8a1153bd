/*
 * Handles a click on the registration phone-confirmation screen by asking the fragment's
 * view-model router to exit the current screen, as the profile variant does.
 */
package com.galrobex.clean.presentation.confirmPhone.registration;

import android.view.View;

public final class ConfirmRegistrationPhoneClickListener implements View.OnClickListener {
    public final ConfirmRegistrationPhoneFragment fragment;

    public ConfirmRegistrationPhoneClickListener(ConfirmRegistrationPhoneFragment confirmRegistrationPhoneFragment) {
        this.fragment = confirmRegistrationPhoneFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.getViewModel().router.exit();
    }
}
