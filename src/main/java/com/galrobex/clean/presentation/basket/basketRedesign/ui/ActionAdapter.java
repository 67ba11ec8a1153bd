/*
 * Turns a numbered branch into a no-argument callback that, when invoked, sends one fixed click
 * action to the supplied handler. Branches 0 and 1 emit basket click actions and branches 2 to 5
 * emit order-info actions. Any other number falls through to the back action, so one class can
 * serve several buttons.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui;

import com.galrobex.clean.presentation.basket.models.ClickAction;
import com.galrobex.clean.presentation.orderInfo.redesign.models.OrderInfoRedesignClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionAdapter implements Function0 {
    /**
     * Chosen once at construction; values outside 0 to 5 all map to the back action rather than
     * failing.
     */
    public final int branch;
    public final Function1 onAction;

    public ActionAdapter(int branch, Function1 onAction) {
        this.branch = branch;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        // Each case passes a shared singleton, so repeated clicks deliver the identical action
        // object.
        switch (this.branch) {
            case 0:
                this.onAction.invoke(ClickAction.CreateOrderClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onAction.invoke(ClickAction.CarriageNumClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onAction.invoke(OrderInfoRedesignClickAction.PayForOrder.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onAction.invoke(OrderInfoRedesignClickAction.CancelOrder.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onAction.invoke(OrderInfoRedesignClickAction.WriteToSupport.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onAction.invoke(OrderInfoRedesignClickAction.CallToSupport.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(OrderInfoRedesignClickAction.BackClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
