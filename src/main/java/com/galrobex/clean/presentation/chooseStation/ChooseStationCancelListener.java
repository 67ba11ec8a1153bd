/*
 * One cancel listener shared by eight dialogs and selected by case number. The dialog is held as
 * Object and cast to the type that matches the case, so pairing a case number with a different
 * dialog fails with ClassCastException on cancel. Each case forwards the cancel to that dialog's
 * own listener through a different callback.
 */
package com.galrobex.clean.presentation.chooseStation;

import android.content.DialogInterface;

import com.galrobex.clean.presentation.deliverySelector.dialogs.FillingErrorDialog;
import com.galrobex.clean.presentation.deliverySelector.dialogs.HelpDialog;
import com.galrobex.clean.presentation.orderCreation.dialog.AuthorizationSelectDialog;
import com.galrobex.clean.presentation.orderCreation.dialog.CarriageNumDialog;
import com.galrobex.clean.presentation.orderCreation.dialog.PromoInfoDialog;
import com.galrobex.clean.presentation.profileEdit.DeleteAccountDialog;
import com.galrobex.clean.presentation.rating.RatingDialog;

public final class ChooseStationCancelListener implements DialogInterface.OnCancelListener {
    public final int caseId;
    /**
     * Must be the dialog type that matches caseId: 0 ClearBasketByOrderInfoDialog, 1
     * DeleteAccountDialog, 2 FillingErrorDialog, 3 HelpDialog, 4 AuthorizationSelectDialog, 5
     * CarriageNumDialog, 6 PromoInfoDialog, and any other value RatingDialog.
     */
    public final Object dialog;

    public ChooseStationCancelListener(int i, Object obj) {
        this.caseId = i;
        this.dialog = obj;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Cases 1, 2, 3 and the default dismiss the dialog interface after notifying the listener.
        // Cases 0, 4, 5 and 6 only notify it.
        switch (this.caseId) {
            case 0:
                ((ClearBasketByOrderInfoDialog) this.dialog).clickListener.onDismiss();
                return;
            case 1:
                ((DeleteAccountDialog) this.dialog).getListener().onCancel();
                dialogInterface.dismiss();
                return;
            case 2:
                ((FillingErrorDialog) this.dialog).listener.onErrorConfirmed();
                dialogInterface.dismiss();
                return;
            case 3:
                ((HelpDialog) this.dialog).listener.onCloseClicked();
                dialogInterface.dismiss();
                return;
            case 4:
                ((AuthorizationSelectDialog) this.dialog).getListener().onSkipClick();
                return;
            case 5:
                ((CarriageNumDialog) this.dialog).getListener().onCancel();
                return;
            case 6:
                ((PromoInfoDialog) this.dialog).getListener().onPromoDismissed();
                return;
            default:
                ((RatingDialog) this.dialog).getListener().onRateConfirmed();
                dialogInterface.dismiss();
                return;
        }
    }
}
