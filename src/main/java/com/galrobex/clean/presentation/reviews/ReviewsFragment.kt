package com.galrobex.clean.presentation.reviews

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.marginTop
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentReviewsBinding
import com.galrobex.utils.extensions.dpToPx
import com.galrobex.utils.extensions.getNavigationBarHeight
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMarginsPartial

class ReviewsFragment : BaseFragment(R.layout.fragment_reviews) {

    private val viewModel by lazy { ViewModelProvider(this)[ReviewsViewModel::class.java] }

    private var binding: FragmentReviewsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reviews load only when the arguments carry a restaurant under this key; otherwise
        // nothing is requested.
        arguments?.getParcelable<RestaurantUiModel.Restaurant>(BUNDLE_KEY_RESTAURANT)?.let { restaurant ->
            viewModel.loadReviews(restaurant)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the destroyed view hierarchy is not held past the view
        // lifecycle.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentReviewsBinding.bind(view).also {
            this.binding = it
        }

        val extraValues = 8
        // Bottom padding is the navigation bar height plus the list's existing padding plus 8 dp,
        // so the last item clears the system bar.
        val extraBottomPadding = requireView().getNavigationBarHeight().run {
            plus(binding.reviewsList.paddingBottom)
        }.plus(resources.dpToPx(extraValues))

        binding.reviewsList.setPadding(
            binding.reviewsList.paddingLeft,
            binding.reviewsList.paddingTop,
            binding.reviewsList.paddingRight,
            extraBottomPadding
        )

        viewModel.reviews.observe(viewLifecycleOwner) { reviews ->
            this.binding?.apply {
                // Assumes the view model has set the restaurant before it emits reviews; a null
                // restaurant throws here.
                reviewsList.adapter = ReviewsAdapter(viewModel.restaurant.value!!, reviews)
            }
        }

        this.binding?.apply {
            // The title is pushed below the status bar by adding its height to the existing top
            // margin.
            val listTopPadding = requireView().getStatusBarHeight()
            val titleTopMargin = titleText.marginTop

            titleText.setMarginsPartial(
                top = listTopPadding + titleTopMargin
            )

            // Back presses pop the navigation stack; the callback is tied to the view lifecycle so
            // it is removed with the view.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner
            ) { findNavController().popBackStack() }

            backImage.setOnClickListener { findNavController().popBackStack() }
        }
    }

    private companion object {

        private const val BUNDLE_KEY_RESTAURANT = "restaurantData"
    }
}
