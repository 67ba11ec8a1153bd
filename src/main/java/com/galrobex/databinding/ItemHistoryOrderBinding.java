/*
 * Binds item_history_order, a card showing an order's title, image and date. Both inflate
 * overloads inflate the layout and pass its root to bind, which collects the three children and
 * wraps them together with the card.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHistoryOrderBinding implements ViewBinding {
    public final MaterialCardView orderCard;
    public final ShapeableImageView orderImage;
    public final TextView orderDate, orderTitle;

    /**
     * The constructor takes title before image and date, which differs from the order the fields
     * are declared in, so arguments must follow the parameter list.
     */
    public ItemHistoryOrderBinding(MaterialCardView orderCard, TextView orderTitle, ShapeableImageView orderImage, TextView orderDate) {
        this.orderCard = orderCard;
        this.orderTitle = orderTitle;
        this.orderImage = orderImage;
        this.orderDate = orderDate;
    }

    @Override
    public MaterialCardView getRoot() {
        return orderCard;
    }

    public static ItemHistoryOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout parameters, and the view is attached
     * afterwards through addView. A null parent with attachToParent true throws a
     * NullPointerException.
     */
    public static ItemHistoryOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_history_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and reports the first one that is absent.
     */
    public static ItemHistoryOrderBinding bind(View rootView) {
        int id;
        // Each lookup assigns id first, so a break leaves id on the missing view. If order_image
        // is absent, id is order_image and the title found before it is discarded.
        missingId: {
            id = R.id.order_title;
            TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderTitle == null) {
                break missingId;
            }

            id = R.id.order_image;
            ShapeableImageView orderImage = ViewBindings.findChildViewById(rootView, id);
            if (orderImage == null) {
                break missingId;
            }

            id = R.id.order_date;
            TextView orderDate = ViewBindings.findChildViewById(rootView, id);
            if (orderDate == null) {
                break missingId;
            }

            return new ItemHistoryOrderBinding((MaterialCardView) rootView, orderTitle, orderImage,
                    orderDate);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
