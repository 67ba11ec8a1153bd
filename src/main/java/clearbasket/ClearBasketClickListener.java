/*
 * Sends a click on a clear-basket dialog button to the dialog's listener. Type 0 confirms the
 * clear, and every other value, negatives included, cancels it. The listener is fetched from the
 * dialog at click time.
 */
package clearbasket;

import android.view.View;

import com.galrobex.clean.presentation.basket.ClearBasketDialog;

public final class ClearBasketClickListener implements View.OnClickListener {
    public final int type;
    public final ClearBasketDialog dialog;

    public ClearBasketClickListener(ClearBasketDialog clearBasketDialog, int i) {
        this.type = i;
        this.dialog = clearBasketDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ClearBasketDialog clearBasketDialog = this.dialog;
        switch (i) {
            case 0:
                clearBasketDialog.getListener().onConfirmClear();
                return;
            default:
                clearBasketDialog.getListener().onCancelClear();
                return;
        }
    }
}
