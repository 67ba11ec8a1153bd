package delivery.selector.help;

import android.view.View;

import com.galrobex.clean.presentation.deliverySelector.dialogs.HelpDialog;

/**
 * One listener class serves both buttons of the help dialog; switching_field 0 forwards to the
 * close callback, and any other value to the contact callback.
 */
public final class HelpDialogClickListener implements View.OnClickListener {
    public final int switching_field;
    public final HelpDialog dialog;

    public HelpDialogClickListener(HelpDialog helpDialog, int i) {
        this.switching_field = i;
        this.dialog = helpDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                this.dialog.listener.onCloseClicked();
                return;
            default:
                this.dialog.listener.onContactClicked();
                return;
        }
    }
}
