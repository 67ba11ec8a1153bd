/*
 * An Rx Action that leaves the current screen through the given view model's router each time it
 * runs.
 */
package com.galrobex.clean.presentation.orderStatus;

import io.reactivex.rxjava3.functions.Action;

public final class OrderStatusExitAction implements Action {
  public final OrderStatusViewModel viewModel;

  public OrderStatusExitAction(OrderStatusViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void run() {
    this.viewModel.getRouter().exit();
  }
}
