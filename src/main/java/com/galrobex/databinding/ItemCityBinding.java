/*
 * Binds the item_city layout, whose root is itself the TextView, so the binding holds that single
 * view and bind only casts the root. inflate passes the parent to the inflater but attaches the
 * view separately, and only when asked.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galrobex.R;

public final class ItemCityBinding implements ViewBinding {
    public final TextView cityName;

    public ItemCityBinding(TextView cityName) {
        this.cityName = cityName;
    }

    @Override
    public TextView getRoot() {
        return cityName;
    }

    public static ItemCityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If parent is null and attachToParent is true, the call to addView throws a
     * NullPointerException.
     */
    public static ItemCityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCityBinding bind(View rootView) {
        return new ItemCityBinding((TextView) rootView);
    }
}
