/*
 * Handles clicks on the order status screen, with the behaviour picked by the kind number fixed at
 * construction. Kind 0 leaves the screen through the view model's router. Any other kind passes
 * the courier's phone number, when one is known, to observers of the view model's courier phone
 * event. The view model is read from the fragment on each click, not stored here.
 */
package com.galrobex.clean.presentation.orderStatus;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel;

public final class OrderStatusClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 means exit, and every other value means the courier phone
     * action.
     */
    public final int kind;
    public final OrderStatusFragment fragment;

    public OrderStatusClickListener(OrderStatusFragment orderStatusFragment, int i) {
        this.kind = i;
        this.fragment = orderStatusFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().getRouter().exit();
                return;
            default:
                {
                    OrderStatusViewModel model = this.fragment.getViewModel();
                    MutableLiveData<String> courierPhoneEvent = model.getCourierPhoneEvent();
                    // Reads the current order snapshot. If no value is set yet, or the status,
                    // courier or phone is missing, the click does nothing.
                    OrderInfoUiModel orderInfo = model.getOrderInfoLiveData().getValue();
                    if (orderInfo != null) {
                        OrderInfoUiModel.Status status = orderInfo.getStatus();
                        if (status != null) {
                            OrderInfoUiModel.Status.Courier courier = status.getCourier();
                            if (courier != null) {
                                String phone = courier.getPhone();
                                if (phone != null) {
                                    // emit once, then clear so the value is not delivered again
                                    courierPhoneEvent.setValue(phone);
                                    courierPhoneEvent.setValue(null);
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}
