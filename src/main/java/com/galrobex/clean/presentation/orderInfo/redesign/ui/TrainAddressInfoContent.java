/*
 * Compose restart lambda that redraws TrainAddressRow with the captured modifier, airport code and
 * airport name, taking the Composer from the first argument.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrainAddressInfoContent implements Function2 {
    public final Modifier modifier;
    public final String airportCode;
    public final String airportName;

    public TrainAddressInfoContent(Modifier modifier, String airportCode, String airportName, int changedFlags) {
        this.modifier = modifier;
        this.airportCode = airportCode;
        this.airportName = airportName;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The flag input is the constant 49 rather than the constructor's changedFlags, so every
        // restart passes the same value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(49);
        TrainAddressInfoKt.TrainAddressRow(modifier, airportCode, airportName, composer, flags);
        return Unit.INSTANCE;
    }
}
