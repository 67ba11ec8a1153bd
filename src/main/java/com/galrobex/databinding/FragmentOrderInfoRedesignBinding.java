/*
 * Connects R.layout.fragment_order_info_redesign to code. inflate creates the view tree, and bind
 * checks for the single order_info_compose child, returning a binding that holds the FrameLayout
 * root and that ComposeView. If the child is absent, bind throws a NullPointerException with the
 * id's resource name.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

/**
 * Binding for the Compose order info screen: a frame holding the Compose view.
 */
public final class FragmentOrderInfoRedesignBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Set only through the constructor; when the binding comes from bind, this is the view with id
     * order_info_compose.
     */
    public final ComposeView orderInfoCompose;

    public FragmentOrderInfoRedesignBinding(FrameLayout rootView, ComposeView orderInfoCompose) {
        this.rootView = rootView;
        this.orderInfoCompose = orderInfoCompose;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentOrderInfoRedesignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOrderInfoRedesignBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true a null parent makes addView fail, so pass a parent whenever
        // attaching.
        View root = inflater.inflate(R.layout.fragment_order_info_redesign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and reports the first one that is absent.
     */
    public static FragmentOrderInfoRedesignBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.order_info_compose;
            ComposeView orderInfoCompose = ViewBindings.findChildViewById(rootView, id);
            if (orderInfoCompose == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentOrderInfoRedesignBinding((FrameLayout) rootView, orderInfoCompose);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
