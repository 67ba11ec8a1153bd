/*
 * Restart block that redraws one price detail row with its captured title, value and highlight
 * flag whenever Compose re-invokes that scope.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceDetailLambda implements Function2 {
    public final String title;
    public final String value;
    public final boolean highlighted;
    public final int changedFlags;
    /**
     * Passed through unchanged as the callee's default-parameter mask, telling it which optional
     * arguments were omitted at the original call.
     */
    public final int defaultFlags;

    public PriceDetailLambda(String title, String value, boolean highlighted, int changedFlags, int defaultFlags) {
        this.title = title;
        this.value = value;
        this.highlighted = highlighted;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        String title = this.title;
        String value = this.value;
        boolean highlighted = this.highlighted;
        // Setting the low bit forces the rerun; for example, captured flags 6 become 7 before
        // updateChangedFlags adjusts them for the restart.
        int flags = this.changedFlags | 1;
        PriceDetailKt.PriceDetailRow(title, value, highlighted, composer, RecomposeScopeImplKt.updateChangedFlags(flags), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
