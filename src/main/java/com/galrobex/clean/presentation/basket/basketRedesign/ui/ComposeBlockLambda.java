/*
 * Restart block for three basket composables, picking which one to redraw from the stored branch
 * number. The two stored objects carry that composable's arguments and are cast at call time. The
 * constructor caller must pair each branch with matching types: two strings for branch 0, a basket
 * model and action handler for branch 1, and comment text with its change handler for any other
 * value.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galrobex.clean.presentation.basket.basketRedesign.models.BasketRedesignModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockLambda implements Function2 {
    public final int branch;
    /**
     * Untyped so one class covers all branches; a value of the wrong type for the chosen branch
     * throws ClassCastException only when Compose invokes the block, not at construction.
     */
    public final Object firstArg;
    public final Object secondArg;

    public ComposeBlockLambda(int ignored, int branch, Object firstArg, Object secondArg) {
        this.branch = branch;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.branch) {
            case 0:
                String title = (String) this.firstArg;
                String deliveryTime = (String) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                AirportDeliveryTitleKt.AirportDeliveryTitle(title, deliveryTime, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                BasketRedesignModel model = (BasketRedesignModel) this.firstArg;
                Function1 onAction = (Function1) this.secondArg;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                BasketRedesignKt.BasketRedesign(model, onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                String text = (String) this.firstArg;
                Function1 onChange = (Function1) this.secondArg;
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                OrderCommentKt.OrderCommentField(text, onChange, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
