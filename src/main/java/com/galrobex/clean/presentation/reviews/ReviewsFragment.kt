/*
 * Shows the reviews screen for one restaurant passed in through fragment arguments. onCreate reads
 * that restaurant and asks the view model to load its reviews. onViewCreated binds the layout,
 * pads the list and title around the system bars, and hands each emitted review list to a
 * ReviewsCallback. Back presses and the back image both go through a ReviewsCallback with a null
 * payload, and the binding is kept only between onViewCreated and onDestroyView.
 */
package com.galrobex.clean.presentation.reviews

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.marginTop
import androidx.lifecycle.ViewModelProvider
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentReviewsBinding
import com.galrobex.utils.extensions.dpToPx
import com.galrobex.utils.extensions.getNavigationBarHeight
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMarginsPartial

class ReviewsFragment : BaseFragment(R.layout.fragment_reviews) {

    /**
     * Built on first access using the inherited viewModelFactory, so its first use in onCreate is
     * what creates it.
     */
    val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[ReviewsViewModel::class.java] }

    var binding: FragmentReviewsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts here rather than in onViewCreated, so recreating the view does not
        // request reviews again; without the argument, nothing is loaded.
        arguments?.getParcelable<RestaurantUiModel.Restaurant>(BUNDLE_KEY_RESTAURANT)?.let { restaurant ->
            viewModel.getReviews(restaurant)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentReviewsBinding.bind(view).also {
            this.binding = it
        }

        val extraValues = 8
        // Bottom padding is the navigation bar height plus the existing padding plus 8 dp in
        // pixels: a 48 px bar, 0 padding and a dpToPx result of 16 give 64.
        val extraBottomPadding = getNavigationBarHeight(requireView()).run {
            plus(binding.reviewsList.paddingBottom)
        }.plus(dpToPx(resources, extraValues))

        binding.reviewsList.setPadding(
            binding.reviewsList.paddingLeft,
            binding.reviewsList.paddingTop,
            binding.reviewsList.paddingRight,
            extraBottomPadding
        )

        viewModel.reviews.observe(viewLifecycleOwner) { reviews ->
            // The adapter is set once both the restaurant and its reviews are there.
            ReviewsCallback(this, 1).invoke(reviews)
        }

        this.binding?.apply {
            // Pushes the title below the status bar by adding its height to the margin set in the
            // layout.
            val listTopPadding = getStatusBarHeight(requireView())
            val titleTopMargin = titleText.marginTop

            titleText.setMarginsPartial(
                top = listTopPadding + titleTopMargin
            )

            // Registered against viewLifecycleOwner, so the callback is removed along with the
            // view and added again on each view creation.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner
            ) { ReviewsCallback(this@ReviewsFragment, 0).invoke(null) }

            backImage.setOnClickListener { ReviewsCallback(this@ReviewsFragment, 0).invoke(null) }
        }
    }

    companion object {

        private const val BUNDLE_KEY_RESTAURANT = "restaurantData"

        /**
         * Stores the restaurant under the same key that onCreate reads back.
         */
        fun newInstance(restaurant: RestaurantUiModel.Restaurant) = ReviewsFragment().apply {
            arguments = Bundle().apply { putParcelable(BUNDLE_KEY_RESTAURANT, restaurant) }
        }
    }
}
