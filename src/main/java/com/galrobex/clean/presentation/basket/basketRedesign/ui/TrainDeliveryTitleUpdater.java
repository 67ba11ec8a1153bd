/*
 * Restart block that redraws the train delivery title from six captured values, five texts and a
 * click handler, whenever Compose re-invokes that scope.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrainDeliveryTitleUpdater implements Function2 {
    public final String title;
    public final String subtitle;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    /**
     * Handed unchanged to TrainDeliveryTitle; this class never invokes it itself.
     */
    public final Function1 onClick;

    public TrainDeliveryTitleUpdater(String title, String subtitle, String primaryText, String secondaryText, String tertiaryText, Function1 onClick, int ignored) {
        this.title = title;
        this.subtitle = subtitle;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // A constant 1 rather than a stored mask: the low bit forces the callee to recompose even
        // if its text arguments are equal to the previous run.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        TrainDeliveryTitleKt.TrainDeliveryTitle(this.title, this.subtitle, this.primaryText, this.secondaryText, this.tertiaryText, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
