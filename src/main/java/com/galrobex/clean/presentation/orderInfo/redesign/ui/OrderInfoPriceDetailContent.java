/*
 * Compose restart lambda for a price detail row. On recomposition it calls PriceDetail with the
 * captured modifier, title, subtitle and highlighted flag, taking the Composer from the first
 * argument.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderInfoPriceDetailContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final boolean highlighted;
    public final int changedFlags;
    public final int otherFlags;

    public OrderInfoPriceDetailContent(Modifier modifier, String title, String subtitle, boolean highlighted, int changedFlags, int otherFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only changedFlags is OR-ed with 1 and normalised; otherFlags is passed through exactly
        // as captured.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        OrderInfoPriceDetailKt.PriceDetail(modifier, title, subtitle, highlighted, composer, flags, otherFlags);
        return Unit.INSTANCE;
    }
}
