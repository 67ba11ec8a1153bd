/*
 * Click listener that expands or collapses a review item's info layout and then animates that
 * item's sections through the view holder's companion. Both kind values run the same steps, so the
 * kind does not change the outcome.
 */
package com.galrobex.clean.presentation.reviews;

import android.view.View;

import com.galrobex.databinding.ItemRestaurantReviewBinding;

public final class ReviewItemClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Binding of the review row whose infoLayout is toggled and whose sections are animated on
     * each click.
     */
    public final ItemRestaurantReviewBinding binding;

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemRestaurantReviewBinding itemRestaurantReviewBinding = this.binding;
        // Each branch toggles infoLayout and then animates sections; the static
        // initialValue read happens first in both.
        switch (this.kind) {
            case 0:
                int i = ReviewsAdapter.RestaurantInfoViewHolder.initialValue;
                // Toggling comes before animateSections, so the animation runs after the layout
                // has already changed state.
                itemRestaurantReviewBinding.infoLayout.toggle();
                ReviewsAdapter.RestaurantInfoViewHolder.Companion.animateSections(itemRestaurantReviewBinding);
                return;
            default:
                int i2 = ReviewsAdapter.RestaurantInfoViewHolder.initialValue;
                itemRestaurantReviewBinding.infoLayout.toggle();
                ReviewsAdapter.RestaurantInfoViewHolder.Companion.animateSections(itemRestaurantReviewBinding);
                return;
        }
    }

    public ReviewItemClickListener(ItemRestaurantReviewBinding itemRestaurantReviewBinding, ReviewsAdapter.RestaurantInfoViewHolder restaurantInfoViewHolder, int i) {
        this.kind = i;
        this.binding = itemRestaurantReviewBinding;
    }
}
