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
      // 0 chat, 1 call, 2 email; any other value, including out-of-range ones, opens the FAQ.
      switch (type) {
         case 0:
            {
               int id$support = OrderInfoAdapter.SupportViewHolder.viewType;
               adapter.clickListener.onChatClick();
               return;
            }
         case 1:
            {
               int id$support = OrderInfoAdapter.SupportViewHolder.viewType;
               adapter.clickListener.onCallClick();
               return;
            }
         case 2:
            {
               int id$support = OrderInfoAdapter.SupportViewHolder.viewType;
               adapter.clickListener.onEmailClick();
               return;
            }
         default:
            {
               int id$support = OrderInfoAdapter.SupportViewHolder.viewType;
               adapter.clickListener.onFaqClick();
               return;
            }
      }
   }
}
