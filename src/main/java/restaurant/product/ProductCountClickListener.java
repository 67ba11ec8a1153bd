/*
 * Steps a product's count up or down when a row's counter control is clicked. It updates the model
 * first, then the shown counter, and then tells the adapter's product listener. The integer given
 * at construction picks the direction: 0 adds and any other value removes. Because the model
 * changes first, both the row and the listener see the new count.
 */
package restaurant.product;

import android.view.View;

import com.galrobex.clean.presentation.restaurantDetails.adapters.CategoryProductsAdapter.ProductViewHolder;
import com.galrobex.clean.presentation.restaurantDetails.models.ProductUiModel;

public final class ProductCountClickListener implements View.OnClickListener {
    public final int switching_field;
    public final ProductViewHolder holder;
    public final ProductUiModel model;

    public ProductCountClickListener(ProductViewHolder productViewHolder, ProductUiModel productUiModel, int i) {
        this.switching_field = i;
        this.holder = productViewHolder;
        this.model = productUiModel;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        ProductUiModel productUiModel = this.model;
        ProductViewHolder productViewHolder = this.holder;
        switch (i) {
            case 0: {
                int count = productUiModel.getCount();
                // The count is capped at 99. For example, 98 becomes 99, and further clicks at 99
                // change nothing and call no listener.
                if (count < 99) {
                    int newCount = count + 1;
                    productUiModel.setCount(newCount);
                    // For counts above 1 only the text changes; at 0 or 1 updateCounter redraws the
                    // row, since that is where its layout differs from higher counts.
                    if (newCount > 1) {
                        productViewHolder.getBinding().counter.setText(String.valueOf(newCount));
                    } else {
                        productViewHolder.updateCounter(newCount);
                    }
                    productViewHolder.getAdapter().getProductListener().onProductAdd(productUiModel);
                    return;
                }
                return;
            }
            default: {
                int count = productUiModel.getCount();
                // The count never goes below 0, so a click at 0 is ignored and no listener is
                // called. A count of 2 becomes 1, and that row is redrawn through updateCounter
                // instead of a plain text change.
                if (count > 0) {
                    int newCount = count - 1;
                    productUiModel.setCount(newCount);
                    if (newCount > 1) {
                        productViewHolder.getBinding().counter.setText(String.valueOf(newCount));
                    } else {
                        productViewHolder.updateCounter(newCount);
                    }
                    productViewHolder.getAdapter().getProductListener().onProductRemove(productUiModel);
                    return;
                }
                return;
            }
        }
    }
}
