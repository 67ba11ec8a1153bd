package basket;

import android.view.View;

import com.galrobex.clean.presentation.basket.adapters.BasketAdapter;

public final class BasketAdapterClickListener implements View.OnClickListener {
    public final int type;
    public final BasketAdapter adapter;

    /**
     * The adapter's listener is looked up on every click, so the listener the adapter holds at
     * that moment is the one that gets called.
     */
    public BasketAdapterClickListener(BasketAdapter basketAdapter, int i) {
        this.type = i;
        this.adapter = basketAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BasketAdapter basketAdapter = this.adapter;
        // Type 0 and any unknown type both report a delivery-time click. Only type 1 reports a
        // package click.
        switch (i) {
            case 0: {
                int viewType = BasketAdapter.AirportDeliveryTimeViewHolder.viewType;
                basketAdapter.listener.onDeliveryTimeClicked();
                return;
            }
            case 1: {
                int viewType = BasketAdapter.PackageViewHolder.viewType;
                basketAdapter.listener.onPackageClicked();
                return;
            }
            default: {
                int viewType = BasketAdapter.PackageViewHolder.viewType;
                basketAdapter.listener.onDeliveryTimeClicked();
                return;
            }
        }
    }
}
