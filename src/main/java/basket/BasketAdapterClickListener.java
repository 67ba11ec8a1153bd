/*
 * Routes a click on a basket adapter row to the adapter's listener as a checkout request. The
 * listener is read from the adapter on each click, not at construction, so the click reaches
 * whatever listener the adapter holds at that moment.
 */
package basket;

import android.view.View;

import com.galrobex.clean.presentation.basket.adapters.BasketAdapter;

public final class BasketAdapterClickListener implements View.OnClickListener {
    public final int type;
    public final BasketAdapter adapter;

    public BasketAdapterClickListener(BasketAdapter basketAdapter, int i) {
        this.type = i;
        this.adapter = basketAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0, 1 and default all make the same onCheckout call, so any type value gives the
        // same result.
        int i = this.type;
        BasketAdapter basketAdapter = this.adapter;
        // Every type reports the click on the airport delivery time or packaging row, which opens
        // the airport order instructions.
        switch (i) {
            case 0: {
                basketAdapter.getListener().onCheckout();
                return;
            }
            case 1: {
                basketAdapter.getListener().onCheckout();
                return;
            }
            default: {
                basketAdapter.getListener().onCheckout();
                return;
            }
        }
    }
}
