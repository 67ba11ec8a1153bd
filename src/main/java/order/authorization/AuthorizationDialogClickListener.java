/*
 * Routes a click in the authorization choice dialog to that dialog's listener. The integer fixed
 * at construction picks the action, so one class can serve both buttons.
 */
package order.authorization;

import android.view.View;

import com.galrobex.clean.presentation.orderCreation.dialog.AuthorizationSelectDialog;

public final class AuthorizationDialogClickListener implements View.OnClickListener {
    public final int switching_field;
    public final AuthorizationSelectDialog dialog;

    public AuthorizationDialogClickListener(AuthorizationSelectDialog authorizationSelectDialog, int i) {
        this.switching_field = i;
        this.dialog = authorizationSelectDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only code 0 calls onAuthorizeClick. Every other value, not just 1, falls through to
        // onContinueWithoutAuthorizationClick.
        switch (this.switching_field) {
            case 0:
                this.dialog.getListener().onAuthorizeClick();
                return;
            default:
                this.dialog.getListener().onContinueWithoutAuthorizationClick();
                return;
        }
    }
}
