/*
 * Compose restart lambda that redraws an order info header from the captured title, choosing the
 * header composable by type.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderInfoHeaderContent implements Function2 {
    // 0 shows the airport header, otherwise the train header
    public final int type;
    public final String title;

    public OrderInfoHeaderContent(String title, int changedFlags, int type) {
        this.type = type;
        this.title = title;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (type) {
            case 0:
                {
                    // Both branches pass updateChangedFlags(1) rather than the constructor's
                    // changedFlags, so every restart uses the same flag input.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    OrderInfoAirportHeaderKt.AirportHeader(title, composer, flags);
                    break;
                }
            // Any non-zero type, including unexpected values, draws the train header.
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    OrderInfoTrainHeaderKt.TrainHeader(title, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
