/*
 * Handles clicks for two different owners through one Object target: the closed-restaurant dialog
 * and the delivery-info adapter. The integer code says which one the target is.
 */
package restaurant.dialogs;

import android.view.View;

import com.galrobex.clean.presentation.restaurantDetails.adapters.DeliveryInfoAdapter;
import com.galrobex.clean.presentation.restaurantDetails.dialogs.RestaurantClosedDialog;

public final class RestaurantClickListener implements View.OnClickListener {
    public final int switching_field;
    public final Object target;

    public RestaurantClickListener(int i, Object obj) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        Object obj = this.target;
        // Code and target must match. Otherwise the cast below throws ClassCastException when the
        // click happens, not at construction.
        switch (i) {
            case 0:
                ((RestaurantClosedDialog) obj).getListener().onClosed();
                return;
            default:
                DeliveryInfoAdapter adapter = (DeliveryInfoAdapter) obj;
                adapter.getListener().onClick();
                return;
        }
    }
}
