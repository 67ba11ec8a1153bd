/*
 * Compose restart lambda that redraws one product item from the captured product, selection state
 * and click callback, using the Composer taken from the first argument.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderInfoProductItemContent implements Function2 {
    public final OrderInfoUiModel.ProductShort product;
    public final boolean selected;
    public final Function1 onClick;

    public OrderInfoProductItemContent(OrderInfoUiModel.ProductShort product, boolean selected, Function1 onClick, int changedFlags) {
        this.product = product;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The flag input is the constant 1 rather than the constructor's changedFlags, so every
        // restart passes the same normalised flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        OrderInfoProductItemKt.ProductItem(product, selected, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
