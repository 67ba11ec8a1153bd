/*
 * Cancel listener that dismisses the dialog when it is cancelled. Every branch, listed or default,
 * calls the same dismiss, so the stored type does not change the behaviour.
 */
package com.galrobex.clean.presentation.orderInfo.redesign;

import android.content.DialogInterface;

public final class CancelOrderDismissListener implements DialogInterface.OnCancelListener {
   /**
    * Only used to choose among branches that all do the same dismiss.
    */
   public final int type;

   public CancelOrderDismissListener(int type) {
      this.type = type;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      switch (type) {
         case 0:
            dialog.dismiss();
            return;
         case 1:
            dialog.dismiss();
            return;
         case 2:
            dialog.dismiss();
            return;
         case 3:
            dialog.dismiss();
            return;
         case 4:
            dialog.dismiss();
            return;
         case 5:
            dialog.dismiss();
            return;
         default:
            dialog.dismiss();
            return;
      }
   }
}
