/*
 * Changes the package count in a package row view holder by one per click, keeping it between 1
 * and 99. Type 0 increases the count, and any other type decreases it. After each change the
 * holder's updatePackageCount is called with null so the row can show the new count. A click that
 * changes nothing skips that call.
 */
package basket;

import android.view.View;

import com.galrobex.clean.presentation.basket.adapters.BasketAdapter;

public final class PackageCounterClickListener implements View.OnClickListener {
    public final int type;
    public final BasketAdapter.PackageViewHolder holder;

    public PackageCounterClickListener(BasketAdapter.PackageViewHolder packageViewHolder, int i) {
        this.type = i;
        this.holder = packageViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BasketAdapter.PackageViewHolder packageViewHolder = this.holder;
        switch (i) {
            case 0: {
                int count = packageViewHolder.getPackageCount();
                // At 99 the click does nothing, and updatePackageCount is not called.
                if (count < 99) {
                    int increased = count + 1;
                    packageViewHolder.setPackageCount(increased);
                    packageViewHolder.updatePackageCount(null);
                    return;
                }
                return;
            }
            default: {
                int count = packageViewHolder.getPackageCount();
                // The floor is 1, so a count of 1 stays at 1. For example, 3 goes to 2, and 2 goes
                // to 1.
                if (count > 1) {
                    int decreased = count - 1;
                    packageViewHolder.setPackageCount(decreased);
                    packageViewHolder.updatePackageCount(null);
                    return;
                }
                return;
            }
        }
    }
}
