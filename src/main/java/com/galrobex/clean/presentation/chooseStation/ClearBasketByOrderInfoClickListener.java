/*
 * Forwards button clicks in the clear-basket dialog to the dialog's clickListener. Case 0 reports
 * the choice to clear the basket, and any other value reports the choice to keep it. The listener
 * holds no state beyond the dialog and the case number.
 */
package com.galrobex.clean.presentation.chooseStation;

import android.view.View;

public final class ClearBasketByOrderInfoClickListener implements View.OnClickListener {
    public final int caseId;
    public final ClearBasketByOrderInfoDialog dialog;

    public ClearBasketByOrderInfoClickListener(ClearBasketByOrderInfoDialog clearBasketByOrderInfoDialog, int i) {
        this.caseId = i;
        this.dialog = clearBasketByOrderInfoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects clearing; every other number, including unexpected ones, keeps the
        // basket.
        switch (this.caseId) {
            case 0:
                this.dialog.clickListener.onClearBasket();
                return;
            default:
                this.dialog.clickListener.onKeepBasket();
                return;
        }
    }
}
