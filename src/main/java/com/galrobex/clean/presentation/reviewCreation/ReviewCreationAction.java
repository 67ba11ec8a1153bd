/*
 * RxJava Action whose kind chooses between two actions. Kind 0 finishes the view model's request,
 * and any other kind leaves the screen through the router.
 */
package com.galrobex.clean.presentation.reviewCreation;

import io.reactivex.rxjava3.functions.Action;

public final class ReviewCreationAction implements Action {
    public final int kind;
    public final ReviewCreationViewModel viewModel;

    @Override  // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int i = this.kind;
        ReviewCreationViewModel reviewCreationViewModel = this.viewModel;
        switch (i) {
            case 0:
                reviewCreationViewModel.onRequestFinished();
                return;
            default:
                // Any kind other than 0, for example 1, exits the current screen using the view
                // model's router.
                reviewCreationViewModel.getRouter().exit();
                return;
        }
    }

    public ReviewCreationAction(ReviewCreationViewModel reviewCreationViewModel, int i) {
        this.kind = i;
        this.viewModel = reviewCreationViewModel;
    }
}
