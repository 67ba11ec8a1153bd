/*
 * RxJava completion callback for the redesigned order info screen. Type 0 hides loading, and any
 * other type emits Unit on the interactor's observeTotal subject and then exits the current screen
 * through the router.
 */
package com.galrobex.clean.presentation.orderInfo.redesign;

import io.reactivex.rxjava3.functions.Action;

import kotlin.Unit;

public final class OrderInfoRedesignAction implements Action {
    public final int type;
    public final OrderInfoRedesignViewModel viewModel;

    public OrderInfoRedesignAction(OrderInfoRedesignViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                this.viewModel.hideLoading();
                return;
            default:
                {
                    OrderInfoRedesignViewModel viewModel = this.viewModel;
                    // The emit happens before exit, so subscribers receive the signal before the
                    // router leaves this screen.
                    viewModel.getOrderInteractor().observeTotal().onNext(Unit.INSTANCE);
                    viewModel.getRouter().exit();
                    return;
                }
        }
    }
}
