/*
 * Click handler for the cancel-order dialog's buttons that forwards to the dialog's click
 * listener: type 0 calls onCancelConfirmed, and any other type calls onDismissRequested.
 */
package com.galrobex.clean.presentation.orderInfo.redesign;

import android.view.View;

public final class CancelOrderClickListener implements View.OnClickListener {
   // Selects which dialog button callback is invoked
   public final int type;

   public final CancelOrderDialog dialog;

   public CancelOrderClickListener(CancelOrderDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (type) {
         case 0:
            dialog.getClickListener().onCancelConfirmed();
            return;
         default:
            // Every type other than 0, including unexpected values, lands here.
            dialog.getClickListener().onDismissRequested();
            return;
      }
   }
}
