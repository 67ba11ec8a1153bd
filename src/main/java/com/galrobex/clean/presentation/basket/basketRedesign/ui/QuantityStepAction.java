/*
 * Keeps a product's on-screen quantity and its cart action in step. The local count changes first,
 * and the matching add or minus action is sent only when the count actually moved, so the handler
 * never hears of a step the display refused.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui;

import androidx.compose.runtime.MutableIntState;

import com.galrobex.clean.presentation.basket.models.ClickAction;
import com.galrobex.clean.presentation.restaurantDetails.models.Info;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Branch 0 steps a product quantity down and any other branch steps it up; each reports the step
 * through a callback. The three values are cast to the types each branch needs.
 */
public final class QuantityStepAction implements Function0 {
    public final int branch;
    /**
     * In both branches this is the action handler, the secondary slot is the product and the
     * tertiary slot is the quantity state.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public QuantityStepAction(Object primary, Object secondary, Object tertiary, int branch) {
        this.branch = branch;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke() {
        int branch = this.branch;
        Unit unit = Unit.INSTANCE;
        Object third = this.tertiary;
        Object second = this.secondary;
        Object first = this.primary;
        switch (branch) {
            case 0:
                Function1 onAction = (Function1) first;
                Info.ProductShortUiModel product = (Info.ProductShortUiModel) second;
                MutableIntState quantity = (MutableIntState) third;
                // The count never drops below 1 here, so a minus click at 1 neither changes the
                // count nor sends MinusProductCart.
                if (quantity.getIntValue() > 1) {
                    quantity.setIntValue(quantity.getIntValue() - 1);
                    onAction.invoke(new ClickAction.MinusProductCart(product));
                }
                return unit;
            default:
                Function1 onAction2 = (Function1) first;
                Info.ProductShortUiModel product2 = (Info.ProductShortUiModel) second;
                MutableIntState quantity2 = (MutableIntState) third;
                // The upper bound is 99: from 98 a click sets 99 and sends AddProductCart, while
                // at 99 further clicks do nothing.
                if (quantity2.getIntValue() < 99) {
                    quantity2.setIntValue(quantity2.getIntValue() + 1);
                    onAction2.invoke(new ClickAction.AddProductCart(product2));
                }
                return unit;
        }
    }
}
