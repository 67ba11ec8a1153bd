/*
 * Forwards a click in the change-restaurant dialog to its listener. The integer given at
 * construction chooses between confirm and cancel.
 */
package restaurant.dialogs;

import android.view.View;

import com.galrobex.clean.presentation.restaurantDetails.dialogs.ChangeRestaurantDialog;

public final class ChangeRestaurantClickListener implements View.OnClickListener {
    public final int switching_field;
    public final ChangeRestaurantDialog dialog;

    public ChangeRestaurantClickListener(ChangeRestaurantDialog changeRestaurantDialog, int i) {
        this.switching_field = i;
        this.dialog = changeRestaurantDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 confirms. Any other value, including a negative one, cancels, so an unexpected
        // code gives a cancel rather than an error.
        switch (this.switching_field) {
            case 0:
                this.dialog.getListener().onConfirm();
                return;
            default:
                this.dialog.getListener().onCancel();
                return;
        }
    }
}
