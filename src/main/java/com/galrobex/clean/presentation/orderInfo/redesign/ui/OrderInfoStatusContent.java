/*
 * Compose restart lambda that calls one of two composables, chosen by type, with the owner object
 * cast to that composable's argument type. The constructor does no checking, so the cast only
 * happens when the restart runs.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel;
import com.galrobex.clean.presentation.orderInfo.OrderStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared recomposition callback: type 0 redraws the order status, any other type the train
 * address.
 */
public final class OrderInfoStatusContent implements Function2 {
    public final int type;
    /**
     * Typed as Object so one class can serve both branches; its runtime class must be OrderStatus
     * for type 0 and TrainInfo otherwise, or invoke throws ClassCastException, while a null owner
     * passes the cast unchanged.
     */
    public final Object owner;

    /**
     * Callers choose type 0 or 1 here.
     */
    public OrderInfoStatusContent(int changedFlags, int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (type) {
            case 0:
                {
                    OrderStatus status = (OrderStatus) this.owner;
                    Composer composer = (Composer) p1;
                    // The flag input is fixed at 1, not the constructor's changedFlags.
                    OrderStatusKt.OrderStatusRow(status, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            default:
                {
                    OrderInfoUiModel.TrainInfo trainInfo = (OrderInfoUiModel.TrainInfo) this.owner;
                    Composer composer = (Composer) p1;
                    TrainAddressInfoKt.TrainInfoSection(trainInfo, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
