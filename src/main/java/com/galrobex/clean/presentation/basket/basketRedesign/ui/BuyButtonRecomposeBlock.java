/*
 * Two-argument Compose callback that re-runs one of two composables with the stored action handler
 * when Compose restarts that scope. Branch 0 redraws the basket buy button, and every other branch
 * value redraws the order support info block.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galrobex.clean.presentation.orderInfo.redesign.ui.OrderInfoSupportInfoKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BuyButtonRecomposeBlock implements Function2 {
    public final int branch;
    public final Function1 onAction;

    public BuyButtonRecomposeBlock(Function1 onAction, int ignored, int branch) {
        this.branch = branch;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int branch = this.branch;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (branch) {
            case 0:
                // updateChangedFlags(1) sets the low changed bit, which the Compose runtime treats
                // as a forced recomposition, so the callee does not skip on unchanged arguments.
                BuyButtonKt.BuyButton(this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                OrderInfoSupportInfoKt.SupportInfo(this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
