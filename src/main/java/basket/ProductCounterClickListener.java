/*
 * Handles the minus and plus buttons of a basket product row. The quantity lives on the product
 * model: each change is written to the model, shown in the row's count text, and then the model is
 * reported to the listener of the adapter the holder is bound to. Type 0 decreases the quantity
 * and, on reaching 0, also drops the product from the cart. Any other type increases it, up to 99.
 */
package basket;

import android.view.View;

import com.galrobex.clean.presentation.basket.adapters.BasketAdapter;
import com.galrobex.clean.presentation.restaurantDetails.models.Info;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class ProductCounterClickListener implements View.OnClickListener {
    public final int type;
    public final BasketAdapter.ProductViewHolder holder;
    public final Info.ProductShortUiModel model;

    public ProductCounterClickListener(BasketAdapter.ProductViewHolder productViewHolder, Info.ProductShortUiModel productShortUiModel, int i) {
        this.type = i;
        this.holder = productViewHolder;
        this.model = productShortUiModel;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Info.ProductShortUiModel productShortUiModel = this.model;
        BasketAdapter.ProductViewHolder productViewHolder = this.holder;
        switch (i) {
            case 0: {
                // The adapter is taken from the holder at click time, as the one the row is
                // currently bound to.
                BasketAdapter basketAdapter = (BasketAdapter) productViewHolder.getBindingAdapter();
                int count = productShortUiModel.getQuantity();
                // A quantity already at 0 is left alone, and the listener is not told.
                if (count > 0) {
                    count--;
                    productShortUiModel.setQuantity(count);
                    productViewHolder.getU().tvBasketProductCount.setText(String.valueOf(count));
                    // Reaching 0 removes the product from the adapter's cart product list,
                    // matched by id.
                    if (productShortUiModel.getQuantity() == 0) {
                        Info info = basketAdapter.getCart().getInfo();
                        if (info != null) {
                            ArrayList arrayList = info.getProducts();
                            Iterator it = arrayList.iterator();
                            int position = 0;
                            Integer index = null;
                            // The scan keeps going after a match, so the last product with the
                            // same id wins. For example, ids 7, 3, 7 searched for 7 give index 2.
                            while (it.hasNext()) {
                                Object next = it.next();
                                int nextPosition = position + 1;
                                // A negative position means the int counter wrapped past its
                                // maximum, and the Kotlin helper throws rather than let a wrong
                                // index be used.
                                if (position >= 0) {
                                    if (productShortUiModel.getId() == ((Info.ProductShortUiModel) next).getId()) {
                                        index = Integer.valueOf(position);
                                    }
                                    position = nextPosition;
                                } else {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                            }
                            // With no match, or with null info, the list and rows stay as they
                            // are, but the listener is still told of the decrease.
                            if (index != null) {
                                int intValue = index.intValue();
                                arrayList.remove(intValue);
                                // The removed row is the list index plus one, past the label row.
                                // For example, list index 2 gives 3.
                                basketAdapter.notifyItemRemoved(intValue + 1);
                            }
                        }
                    }
                    basketAdapter.getListener().onProductDecreased(productShortUiModel);
                    return;
                }
                return;
            }
            default: {
                int count = productShortUiModel.getQuantity();
                // For example, 98 becomes 99, and at 99 further clicks do nothing.
                if (count < 99) {
                    count++;
                    productShortUiModel.setQuantity(count);
                    productViewHolder.getU().tvBasketProductCount.setText(String.valueOf(count));
                    ((BasketAdapter) productViewHolder.getBindingAdapter()).getListener().onProductIncreased(productShortUiModel);
                    return;
                }
                return;
            }
        }
    }
}
