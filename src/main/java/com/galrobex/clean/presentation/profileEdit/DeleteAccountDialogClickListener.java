package com.galrobex.clean.presentation.profileEdit;

import android.view.View;

/**
 * Routes a click in the account deletion dialog to the dialog's listener: kind 0 calls onConfirm,
 * and any other kind calls onCancel.
 */
public final class DeleteAccountDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final DeleteAccountDialog dialog;

    public DeleteAccountDialogClickListener(DeleteAccountDialog deleteAccountDialog, int i) {
        this.kind = i;
        this.dialog = deleteAccountDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The listener is looked up from the dialog on each click rather than stored here.
                this.dialog.getListener().onConfirm();
                return;
            default:
                this.dialog.getListener().onCancel();
                return;
        }
    }
}
