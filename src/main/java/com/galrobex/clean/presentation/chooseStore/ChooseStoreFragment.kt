package com.galrobex.clean.presentation.chooseStore

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.chooseStore.adapters.StoresPagingAdapter
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentChooseStoreBinding
import com.galrobex.models.toDeliveryType
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.dpToPx
import com.galrobex.utils.extensions.getStatusBarHeight

class ChooseStoreFragment : BaseFragment(R.layout.fragment_choose_store),
    StoresPagingAdapter.StoresListeners {
    var binding: FragmentChooseStoreBinding? = null
    /**
     * The view model is created on first access, which onCreate may trigger while reading the
     * delivery type argument.
     */
    val viewModel: ChooseStoreViewModel by lazy { viewModels<ChooseStoreViewModel>().value }

    lateinit var pagingListener: ChooseStorePagingListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The delivery type is only set when the argument is present; otherwise the view model
        // keeps its own default.
        arguments?.getString("isTrainDelivery")?.let {
            viewModel.deliveryType = it.toDeliveryType()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentChooseStoreBinding.bind(view).apply {

            val statusBarHeight = requireView().getStatusBarHeight()
            // Worked example: with a 24 dp status bar, the toolbar gets 28 dp of top padding and
            // the list 28 + 134 + 4 = 166 dp, so the first row clears the toolbar and restaurant
            // info block.
            val restaurantInfoHeight: Int = resources.dpToPx(134)
            val toolbarHeight = statusBarHeight + resources.dpToPx(4)

            collapsingToolbar.setPadding(
                0,
                toolbarHeight,
                0,
                0
            )
            storesList.setPadding(
                storesList.paddingLeft,
                toolbarHeight + restaurantInfoHeight + resources.dpToPx(4),
                storesList.paddingRight,
                storesList.paddingBottom
            )

            // The layout in use must supply a GridLayoutManager, or this cast throws.
            pagingListener = ChooseStorePagingListener(
                storesList.layoutManager as GridLayoutManager,
                this@ChooseStoreFragment
            )
            storesList.addOnScrollListener(pagingListener)
            storesList.setItemViewCacheSize(15)
            // This second listener replaces the property but is never attached; the scroll
            // listener in use stays the first instance.
            pagingListener = ChooseStorePagingListener(
                storesList.layoutManager as GridLayoutManager,
                this@ChooseStoreFragment
            )

            // The observers are registered with the view lifecycle so they stop when the view is
            // destroyed.
            viewModel.isEmpty.observe(viewLifecycleOwner, handler {})
            viewModel.loading.observe(viewLifecycleOwner, handler {})
            viewModel.page.observe(viewLifecycleOwner, handler {})
            viewModel.deliveryAddress.observe(viewLifecycleOwner, handler {})
            viewModel.stores.observe(viewLifecycleOwner, handler {})
            viewModel.restaurants.observe(viewLifecycleOwner, handler {})

        }
        // The back callback is tied to the view lifecycle, so it is removed with the view and not
        // stacked on recreation.
        binding?.let { binding ->
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                onBackPressed = handler { viewModel.goBack() }
            )
            binding.storeCard.setOnClickListener { viewModel.goBack() }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.showBottomNavigation()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops view references kept past onDestroyView.
        binding = null
    }

    override fun onStoreClick(store: RestaurantUiModel.Restaurant) {
        with(viewModel) {
            router.navigateTo(
                Screens.restaurantDetailsScreen(store, deliveryType)
            )
        }
    }

    companion object
}
