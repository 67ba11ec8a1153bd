/*
 * Handles a click by leaving the current screen through the view model's router. Both branches
 * call exit(), so every kind value behaves the same way.
 */
package com.galrobex.clean.presentation.chooseTeldeLix;

import android.view.View;

public final class ChooseTeldeLixClickListener implements View.OnClickListener {
   public final ChooseTeldeLixFragment fragment;

   public ChooseTeldeLixClickListener(ChooseTeldeLixFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      switch(kind) {
      case 0:
         this.fragment.getViewModel().router.exit();
         break;
      default:
         this.fragment.getViewModel().router.exit();
      }

   }

   public final int kind;
}
