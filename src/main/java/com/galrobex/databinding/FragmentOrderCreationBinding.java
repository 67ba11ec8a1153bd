/*
 * Keeps direct references to the views of the order-creation layout so screen code can reach them
 * without repeated ID lookups. A caller normally goes through inflate, which builds the tree from
 * R.layout.fragment_order_creation and passes its root to bind. bind resolves each child by ID,
 * wraps the three included sub-layouts in their own binding types, and hands everything to the
 * constructor in one call. If any required child is absent, bind throws before an instance exists,
 * so a half-filled binding is never returned; once built, every field is final and fixed to that
 * one tree.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galrobex.R;
import com.google.android.material.button.MaterialButton;

/**
 * The checkout screen: delivery blocks, order summary, promo code and the button that places the
 * order.
 */
public final class FragmentOrderCreationBinding implements ViewBinding {
    /**
     * The same view that getRoot returns; bind obtains it by casting its argument, so it is the
     * view that was searched, not a parent of it.
     */
    public final FrameLayout rootView;

    public final AppCompatImageView backButton;

    public final NestedScrollView scrollView;

    /**
     * The train panel's own children are reached through this nested binding, not through fields
     * of this class.
     */
    public final IncludeTrainInfoBinding includeDeliveryTypeTrain;

    public final IncludeDeliveryTypeAirportBinding includeDeliveryTypeAirport;

    public final RadioGroup deliveryMethodGroup;

    public final RadioGroup deliveryTimeGroup;

    /**
     * The included cart layout, held the same way as the two delivery panels.
     */
    public final IncludeOrderDetailsInfoBinding includeCart;

    public final TextView tvCheckoutDeliveryPrice;

    public final EditText commentInput;

    public final AppCompatImageView closeButton;

    public final RecyclerView paymentTypesList;

    public final RecyclerView paymentCardsList;

    public final TextView tvStatusMessage;

    public final ShimmerFrameLayout progress;

    public final TextView actionTitle;

    public final MaterialButton actionButton;

    /**
     * Only stores references and does no lookup or null check, so code that calls it directly
     * instead of bind must supply every view itself.
     */
    public FragmentOrderCreationBinding(FrameLayout rootView, AppCompatImageView backButton, NestedScrollView scrollView, IncludeTrainInfoBinding includeDeliveryTypeTrain, IncludeDeliveryTypeAirportBinding includeDeliveryTypeAirport, RadioGroup deliveryMethodGroup, RadioGroup deliveryTimeGroup, IncludeOrderDetailsInfoBinding includeCart, TextView tvCheckoutDeliveryPrice, EditText commentInput, AppCompatImageView closeButton, RecyclerView paymentTypesList, RecyclerView paymentCardsList, TextView tvStatusMessage, ShimmerFrameLayout progress, TextView actionTitle, MaterialButton actionButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.scrollView = scrollView;
        this.includeDeliveryTypeTrain = includeDeliveryTypeTrain;
        this.includeDeliveryTypeAirport = includeDeliveryTypeAirport;
        this.deliveryMethodGroup = deliveryMethodGroup;
        this.deliveryTimeGroup = deliveryTimeGroup;
        this.includeCart = includeCart;
        this.tvCheckoutDeliveryPrice = tvCheckoutDeliveryPrice;
        this.commentInput = commentInput;
        this.closeButton = closeButton;
        this.paymentTypesList = paymentTypesList;
        this.paymentCardsList = paymentCardsList;
        this.tvStatusMessage = tvStatusMessage;
        this.progress = progress;
        this.actionTitle = actionTitle;
        this.actionButton = actionButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and false, so the view gets no layout params from a parent and is never
     * attached.
     */
    public static FragmentOrderCreationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout unattached, then adds it to the parent only when asked.
     */
    public static FragmentOrderCreationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than the parent, which is the
        // view bind must search; a non-null parent here only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_order_creation, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this call throws a
            // NullPointerException; the one-argument overload always passes false and never gets
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child in a fixed order. The first one that is absent stops the
     * search, and its resource name is reported.
     */
    public static FragmentOrderCreationBinding bind(View rootView) {
        int id;
        // The labeled block gives every failed lookup one exit: a break skips the constructor call
        // and lands on the error code below with id still set.
        missingId: {
            // id is assigned before each lookup so a failure can name exactly this view. For
            // example, if back_button is found but scroll_view is not, id holds R.id.scroll_view
            // when the break fires.
            id = R.id.back_button;
            // The result type comes from the variable, so a view with this id but of another class
            // fails with a ClassCastException rather than the missing-view message.
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.include_delivery_type_train;
            // An include is first found as a plain View by its include ID, then handed to its own
            // binding's bind.
            View includeDeliveryTypeTrainView = ViewBindings.findChildViewById(rootView, id);
            if (includeDeliveryTypeTrainView == null) {
                break missingId;
            }
            // Built only after the null check, so the nested bind always receives a non-null root.
            IncludeTrainInfoBinding includeDeliveryTypeTrain = IncludeTrainInfoBinding.bind(includeDeliveryTypeTrainView);

            id = R.id.include_delivery_type_airport;
            View includeDeliveryTypeAirportView = ViewBindings.findChildViewById(rootView, id);
            if (includeDeliveryTypeAirportView == null) {
                break missingId;
            }
            IncludeDeliveryTypeAirportBinding includeDeliveryTypeAirport = IncludeDeliveryTypeAirportBinding.bind(includeDeliveryTypeAirportView);

            id = R.id.delivery_method_group;
            RadioGroup deliveryMethodGroup = ViewBindings.findChildViewById(rootView, id);
            if (deliveryMethodGroup == null) {
                break missingId;
            }

            id = R.id.delivery_time_group;
            RadioGroup deliveryTimeGroup = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTimeGroup == null) {
                break missingId;
            }

            id = R.id.include_cart;
            View includeCartView = ViewBindings.findChildViewById(rootView, id);
            if (includeCartView == null) {
                break missingId;
            }
            // The nested binding is created in lookup order, before the remaining children of this
            // layout are checked.
            IncludeOrderDetailsInfoBinding includeCart = IncludeOrderDetailsInfoBinding.bind(includeCartView);

            id = R.id.tv_checkout_delivery_price;
            TextView tvCheckoutDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckoutDeliveryPrice == null) {
                break missingId;
            }

            id = R.id.comment_input;
            EditText commentInput = ViewBindings.findChildViewById(rootView, id);
            if (commentInput == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.payment_types_list;
            RecyclerView paymentTypesList = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypesList == null) {
                break missingId;
            }

            id = R.id.payment_cards_list;
            RecyclerView paymentCardsList = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardsList == null) {
                break missingId;
            }

            id = R.id.tv_status_message;
            TextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusMessage == null) {
                break missingId;
            }

            id = R.id.progress;
            ShimmerFrameLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.action_title;
            TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionTitle == null) {
                break missingId;
            }

            // The last of sixteen required children; only when all sixteen are found does control
            // reach the constructor call.
            id = R.id.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout.
            return new FragmentOrderCreationBinding((FrameLayout) rootView, backButton, scrollView, includeDeliveryTypeTrain, includeDeliveryTypeAirport, deliveryMethodGroup, deliveryTimeGroup, includeCart, tvCheckoutDeliveryPrice, commentInput, closeButton, paymentTypesList, paymentCardsList, tvStatusMessage, progress, actionTitle, actionButton);
        }
        // Reached only through a break; id still holds the view that was not found.
        String missingId2 = rootView.getResources().getResourceName(id);
        // getResourceName returns the full name in package:type/entry form, so a missing scroll
        // view yields a message ending in id/scroll_view after its package prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
