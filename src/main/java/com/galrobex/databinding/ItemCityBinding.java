package com.galrobex.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps one TextView that shows the city name.
 */
public final class ItemCityBinding implements ViewBinding {
    public final TextView cityName;

    /**
     * Keeps the given view as it is; no lookup or check happens here.
     */
    public ItemCityBinding(TextView textView) {
        this.cityName = textView;
    }
}
