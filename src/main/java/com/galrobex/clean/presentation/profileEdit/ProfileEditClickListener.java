/*
 * Handles clicks on the profile editing screen, branching on the kind given at construction. Kind
 * 0 exits through the router, kind 1 opens a birth date style date picker, and any other kind
 * navigates to the account deletion screen. The fragment itself is passed as the date picker's
 * callback, so the picked date is delivered back to it.
 */
package com.galrobex.clean.presentation.profileEdit;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.galrobex.R;
import com.galrobex.navigation.Screens;

import java.util.Calendar;

public final class ProfileEditClickListener implements View.OnClickListener {

    public final int kind;
    public final ProfileEditFragment fragment;

    public ProfileEditClickListener(ProfileEditFragment profileEditFragment, int i) {
        this.kind = i;
        this.fragment = profileEditFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().getRouter().exit();
                return;

            case 1:
                {
                    ProfileEditFragment fragment = this.fragment;
                    Context context = fragment.getContext();
                    // Without a context the click is ignored and no dialog is shown.
                    if (context != null) {
                        // The picker opens on today's date. Calendar.MONTH is zero based, which is
                        // what DatePickerDialog expects, so March is passed as 2.
                        Calendar calendar = Calendar.getInstance();
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH);
                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                        DatePickerDialog dialog = new DatePickerDialog(context, R.style.DialogTheme, fragment, year, month, day);
                        Window window = dialog.getWindow();
                        // If the dialog has no window yet, the themed default background stays.
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(context.getColor(R.color.myAppSteelGreyColor)));
                        }
                        // dates in the future cannot be picked
                        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                        dialog.show();
                    }
                    return;
                }

            default:
                // The delete account screen is obtained from the Screens singleton and opened
                // through the same router used for exit.
                this.fragment.getViewModel().getRouter().navigateTo(Screens.INSTANCE.getDeleteAccountScreen());
                return;
        }
    }
}
