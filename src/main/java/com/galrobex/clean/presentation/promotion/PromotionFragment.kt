/*
 * Shows the promotions screen by binding the layout, pushing the empty text down by the status bar
 * height, and observing the view model's promotions data to switch between progress, empty text
 * and the list. Taps in the list come back through the adapter's click interface, which hands the
 * chosen restaurant or product to the restaurant interactor and then selects the main activity's
 * home tab. Back presses also go to the home tab.
 */
package com.galrobex.clean.presentation.promotion

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.clean.presentation.promotion.adapters.PromotionAdapter
import com.galrobex.clean.presentation.restaurantDetails.models.ProductUiModel
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentPromotionBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMargins

class PromotionFragment : BaseFragment(R.layout.fragment_promotion),
    PromotionAdapter.PromotionClickListener {

    private var binding: FragmentPromotionBinding? = null
    /**
     * Created on first access, which is in onViewCreated, using the inherited viewModelFactory.
     */
    val viewModel: PromotionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PromotionViewModel::class.java]
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the view; the nullable binding
        // accesses then do nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentPromotionBinding.bind(view)

        val statusBarHeight = getStatusBarHeight(view)
        binding?.emptyText?.let { emptyText ->
            val topMargin = (emptyText.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            // Adds the status bar height to the margin from the layout: with a 16 px margin and a
            // 24 px bar, the top margin becomes 40.
            emptyText.setMargins(0, topMargin + statusBarHeight, 0, 0)
        }
        viewModel.promotionsData.observe(viewLifecycleOwner, Observer { data ->
            data ?: return@Observer
            binding?.run {
                progressView.visibility = View.GONE
                // Emptiness is judged by the promotions list alone.
                if (data.promotions.isEmpty()) {
                    emptyText.visibility = View.VISIBLE
                    promotionList.visibility = View.GONE
                } else {
                    // A new adapter is built for each emitted value.
                    promotionList.adapter = PromotionAdapter(data, this@PromotionFragment)
                    promotionList.setHasFixedSize(true)
                    emptyText.visibility = View.GONE
                    promotionList.visibility = View.VISIBLE
                }
            }
        })

        binding?.run {
            // Tied to the view lifecycle so the callback goes away with the view; back then
            // selects the home tab instead of leaving.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                (activity as? MainActivity)?.selectHomeTab()
            }
        }
    }

    override fun onRestaurantSelected(restaurant: RestaurantUiModel.Restaurant) {
        viewModel.restaurantInteractor.onRestaurantSelected(restaurant)
        (activity as? MainActivity)?.selectHomeTab()
    }

    override fun onProductSelected(
        restaurant: RestaurantUiModel.Restaurant,
        model: ProductUiModel
    ) {
        // The restaurant is selected before its product is passed to the interactor.
        viewModel.restaurantInteractor.onRestaurantSelected(restaurant)
        viewModel.restaurantInteractor.onProductClicked(model)
        (activity as? MainActivity)?.selectHomeTab()
    }

    companion object {
        fun newInstance() = PromotionFragment()
    }
}
