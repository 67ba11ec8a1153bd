/*
 * Wraps a DeliverySelectorViewModel as an RxJava Action whose run method calls the view model's
 * onRequestFinished.
 */
package com.galrobex.clean.presentation.deliverySelector;

import io.reactivex.rxjava3.functions.Action;

public final class DeliverySelectorAction implements Action {
    public final int variant;
    public final DeliverySelectorViewModel viewModel;

    public DeliverySelectorAction(DeliverySelectorViewModel deliverySelectorViewModel, int i) {
        this.variant = i;
        this.viewModel = deliverySelectorViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // Variant 0, variant 1 and every other value all reach onRequestFinished, so the stored
        // variant does not change what run does.
        switch (this.variant) {
            case 0:
                this.viewModel.onRequestFinished();
                return;
            case 1:
                this.viewModel.onRequestFinished();
                return;
            default:
                this.viewModel.onRequestFinished();
                return;
        }
    }
}
