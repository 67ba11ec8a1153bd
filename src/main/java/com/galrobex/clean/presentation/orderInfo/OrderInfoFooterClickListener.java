/*
 * Click handler for the order info footer that forwards to the adapter's click listener, with the
 * constructor's argument order fixing the type. Type 0 sends the payment URL to onPhoneClick, and
 * type 1 sends the model id to onAirportSelected.
 */
package com.galrobex.clean.presentation.orderInfo;

import android.view.View;

public final class OrderInfoFooterClickListener implements View.OnClickListener {
   // 0 opens the payment URL, otherwise the model id is passed on to cancel the order
   public final int type;

   public final OrderInfoAdapter adapter;

   public final OrderInfoUiModel uiModel;

   /**
    * Adapter-first argument order sets type 1, the id branch.
    */
   public OrderInfoFooterClickListener(OrderInfoAdapter adapter, OrderInfoUiModel uiModel) {
      type = 1;
      this.adapter = adapter;
      this.uiModel = uiModel;
   }

   @Override
   public final void onClick(View view) {
      switch (type) {
         case 0:
            {
               String payUrl = this.uiModel.getPaymentUrl();
               // A null payment URL makes the click do nothing.
               if (payUrl != null) {
                  adapter.clickListener.onPhoneClick(payUrl);
               }
               return;
            }
         default:
            {
               adapter.clickListener.onAirportSelected(this.uiModel.getId());
               return;
            }
      }
   }

   /**
    * Model-first argument order sets type 0, the payment URL branch.
    */
   public OrderInfoFooterClickListener(OrderInfoUiModel uiModel, OrderInfoAdapter adapter) {
      type = 0;
      this.uiModel = uiModel;
      this.adapter = adapter;
   }
}
