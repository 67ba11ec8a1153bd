/*
 * Two click callbacks around a basket product row, selected by branch number, with the stored
 * target and payload cast per branch. Branch 0 hides the software keyboard and clears focus. Every
 * other value asks the handler to remove the product from the cart.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.galrobex.clean.presentation.basket.models.ClickAction;
import com.galrobex.clean.presentation.restaurantDetails.models.Info;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductClickAction implements Function0 {
    public final int branch;
    public final Object target;
    public final Object payload;

    public ProductClickAction(Object target, int branch, Object payload) {
        this.branch = branch;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.target;
                FocusManager focusManager = (FocusManager) this.payload;
                // The keyboard controller may be absent, so hiding is skipped then, but the focus
                // manager is cast and used without a check and must not be null.
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                focusManager.clearFocus(false);
                return Unit.INSTANCE;
            default:
                Function1 onAction = (Function1) this.target;
                Info.ProductShortUiModel product = (Info.ProductShortUiModel) this.payload;
                onAction.invoke(new ClickAction.RemoveProductFromCart(product));
                return Unit.INSTANCE;
        }
    }
}
