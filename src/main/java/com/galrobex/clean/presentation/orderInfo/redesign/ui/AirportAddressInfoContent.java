/*
 * Compose restart lambda that calls AirportAddressInfo again with the captured modifier, airport
 * code and name when its scope recomposes. invoke() casts the first argument to the Composer and
 * ignores the second.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AirportAddressInfoContent implements Function2 {
    public final Modifier modifier;
    public final String airportCode;
    public final String airportName;
    public final int changedFlags;

    public AirportAddressInfoContent(Modifier modifier, String airportCode, String airportName, int changedFlags) {
        this.modifier = modifier;
        this.airportCode = airportCode;
        this.airportName = airportName;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // ORs 1 into the captured flags before updateChangedFlags; for example, captured 6 becomes
        // 7 and captured 7 stays 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        AirportAddressInfoKt.AirportAddressInfo(modifier, airportCode, airportName, composer, flags);
        return Unit.INSTANCE;
    }
}
