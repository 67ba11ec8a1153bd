/*
 * Gives typed access to the six child views of an order's footer layout: three price lines, a
 * payment line and two Material buttons. inflate builds the view tree and passes its root to bind.
 * bind finds each child by ID and returns an immutable holder, or throws naming the first one it
 * cannot find.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the price lines, the payment method and the pay and cancel buttons of an order.
 */
public final class ItemOrderInfoFooterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView productsPriceView;
    public final TextView deliveryPriceView;
    public final TextView totalPriceView;
    public final TextView paymentInfo;
    public final MaterialButton cancelButton;
    public final MaterialButton repeatButton;

    /**
     * Public and unchecked: it stores what it is given. Only instances made by bind are known to
     * hold non-null views.
     */
    public ItemOrderInfoFooterBinding(ConstraintLayout rootView, TextView productsPriceView,
            TextView deliveryPriceView, TextView totalPriceView, TextView paymentInfo,
            MaterialButton cancelButton, MaterialButton repeatButton) {
        this.rootView = rootView;
        this.productsPriceView = productsPriceView;
        this.deliveryPriceView = deliveryPriceView;
        this.totalPriceView = totalPriceView;
        this.paymentInfo = paymentInfo;
        this.cancelButton = cancelButton;
        this.repeatButton = repeatButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemOrderInfoFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOrderInfoFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from the container
        // without attaching it. The addView below attaches it on request and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_order_info_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and reports the first one that is absent.
     */
    public static ItemOrderInfoFooterBinding bind(View rootView) {
        int id;
        // A break leaves id at the ID that just failed and jumps past the return to the exception.
        // If the first three price views resolve but payment_info does not, the message names
        // payment_info, and neither button is searched.
        missingId: {
            id = R.id.products_price_view;
            TextView productsPriceView = ViewBindings.findChildViewById(rootView, id);
            if (productsPriceView == null) {
                break missingId;
            }

            id = R.id.delivery_price_view;
            TextView deliveryPriceView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryPriceView == null) {
                break missingId;
            }

            id = R.id.total_price_view;
            TextView totalPriceView = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceView == null) {
                break missingId;
            }

            id = R.id.payment_info;
            TextView paymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfo == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            // The assignment target sets the expected type. A view with this ID that is not a
            // MaterialButton causes a ClassCastException here, not a null.
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.repeat_button;
            MaterialButton repeatButton = ViewBindings.findChildViewById(rootView, id);
            if (repeatButton == null) {
                break missingId;
            }

            // Reached only after all six views are found. It requires the root to be a
            // ConstraintLayout, or the cast throws.
            return new ItemOrderInfoFooterBinding((ConstraintLayout) rootView, productsPriceView,
                    deliveryPriceView, totalPriceView, paymentInfo, cancelButton, repeatButton);
        }
        // Resolves the failed numeric ID into the resource name used in the exception text.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
