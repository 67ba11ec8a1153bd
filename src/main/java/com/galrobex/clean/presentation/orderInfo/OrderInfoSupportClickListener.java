package com.galrobex.clean.presentation.orderInfo;

import android.view.View;

/**
 * One listener class serves every support button of the order info list.
 */
public final class OrderInfoSupportClickListener implements View.OnClickListener {
   // Selects which support callback is invoked
   public final int type;

   public final OrderInfoAdapter adapter;

   public OrderInfoSupportClickListener(OrderInfoAdapter adapter, int type) {
      this.type = type;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      // 0 chat (WhatsApp), 1 call (dialer), 2 email card (Viber); any other value, including
      // out-of-range ones, is the FAQ card (Telegram).
      switch (type) {
         case 0:
            {
               adapter.clickListener.onRepeatClick();
               return;
            }
         case 1:
            {
               adapter.clickListener.onHelpClick();
               return;
            }
         case 2:
            {
               adapter.clickListener.onCancelClick();
               return;
            }
         default:
            {
               adapter.clickListener.onBackClick();
               return;
            }
      }
   }
}
