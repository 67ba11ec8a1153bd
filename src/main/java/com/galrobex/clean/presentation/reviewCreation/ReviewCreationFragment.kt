/*
 * Shows the review form for one order: onCreate copies the order ID and restaurant name from the
 * arguments into the view model, and onViewCreated binds the layout, moves the title and submit
 * button clear of the system bars and shows the name from LiveData. Taps on submit go to
 * ReviewSubmitClickListener, which calls back into the view model.
 */
package com.galrobex.clean.presentation.reviewCreation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import com.galrobex.R
import com.galrobex.clean.presentation.history.ModelSupplier
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentReviewCreationBinding
import com.galrobex.utils.extensions.getNavigationBarHeight
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMarginsPartial

class ReviewCreationFragment : BaseFragment(R.layout.fragment_review_creation) {

    val viewModel: ReviewCreationViewModel by lazy { ModelSupplier(17, this).invoke() as ReviewCreationViewModel }
    private var binding: FragmentReviewCreationBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // getLong gives 0 when the key is missing, so orderId becomes 0 rather than staying
            // null; with no arguments at all it stays null and submitting does nothing.
            val orderID = it.getLong("orderID")
            val restaurantName = it.getString("restaurantName") ?: ""

            viewModel.orderId = orderID
            viewModel.restaurantName.value = restaurantName
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view tree is not kept; the observer below reads it through ?.
        // calls.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = FragmentReviewCreationBinding.bind(view)
        binding = viewBinding
        val txtRestaurant = viewBinding.tvRestaurantName

        // The bar height is added to the layout's own margin, e.g. a 16 px margin plus a 24 px
        // status bar gives 40 px.
        val marginTop = (txtRestaurant.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val statusBarHeight = getStatusBarHeight(view)
        txtRestaurant.setMarginsPartial(top = statusBarHeight + marginTop)

        val btnReview = viewBinding.btnCreateReview
        val marginBottom = (btnReview.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        val navigationBarHeight = getNavigationBarHeight(view)
        btnReview.setMarginsPartial(bottom = marginBottom + navigationBarHeight)
        viewModel.restaurantNameLiveData.observe(viewLifecycleOwner) {
            binding?.tvRestaurantName?.text = it
            // The back callback is bound to viewLifecycleOwner, so it goes away with the view, and
            // back exits through the router.
            requireActivity()
                .onBackPressedDispatcher
                .addCallback(viewLifecycleOwner) {
                    viewModel.router.exit()
                }
        }

        btnReview.setOnClickListener(ReviewSubmitClickListener(viewBinding, this))
    }

    companion object
}
