/*
 * Rx completion callback for ChooseStationViewModel. Case 0 hides the loading state, and every
 * other case number shows a fixed message telling the user that the basket was cleared because the
 * route changed.
 */
package com.galrobex.clean.presentation.chooseStation;

import io.reactivex.rxjava3.functions.Action;

public final class ChooseStationAction implements Action {
    public final int caseId;
    public final ChooseStationViewModel viewModel;

    public ChooseStationAction(ChooseStationViewModel chooseStationViewModel, int i) {
        this.caseId = i;
        this.viewModel = chooseStationViewModel;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                this.viewModel.hideLoading();
                return;
            default:
                // The message text is written in the code rather than read from string resources.
                this.viewModel.showMessage("Корзина была очищена так как поменялся маршрут");
                return;
        }
    }
}
