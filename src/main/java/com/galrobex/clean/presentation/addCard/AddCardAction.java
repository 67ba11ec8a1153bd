package com.galrobex.clean.presentation.addCard;

import io.reactivex.rxjava3.functions.Action;

public final class AddCardAction implements Action {

    public final int kind;
    public final AddCardViewModel viewModel;

    public AddCardAction(AddCardViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                viewModel.hideProgress();
            } break;
            default: {
                // Any kind other than 0 leaves the screen through the router instead of hiding
                // progress.
                viewModel.getRouter().exit();
            } break;
        }
    }
}
