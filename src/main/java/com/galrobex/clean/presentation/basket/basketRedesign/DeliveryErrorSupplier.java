/*
 * Supplies a new IllegalStateException on every call for a missing delivery choice. It returns the
 * exception rather than throwing it.
 */
package com.galrobex.clean.presentation.basket.basketRedesign;

import io.reactivex.rxjava3.functions.Supplier;

public final class DeliveryErrorSupplier implements Supplier {
    public final int kind;

    public DeliveryErrorSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kind 1 reports missing time. Kind 0 and any other value, such as 5, report missing type.
        switch (this.kind) {
            case 0:
                return new IllegalStateException("Delivery type not selected");
            case 1:
                return new IllegalStateException("Delivery time not selected");
            default:
                return new IllegalStateException("Delivery type not selected");
        }
    }
}
