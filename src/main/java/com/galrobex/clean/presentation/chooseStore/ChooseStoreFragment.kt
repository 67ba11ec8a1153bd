/*
 * Shows a paged grid of stores under a collapsing toolbar. Scrolling triggers
 * `ChooseStorePagingListener`, which loads pages through the view model. View-model LiveData is
 * observed with `ChooseStoreFragmentHandler` instances that each get a distinct integer tag. The
 * same handler class, with tag 0, serves as the back-press callback. The view model is created
 * lazily from `BaseFragment`'s `viewModelFactory` on first access. Tapping a store navigates to
 * its details with the current delivery type.
 */
package com.galrobex.clean.presentation.chooseStore

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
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
    /**
     * Non-null only between `onViewCreated` and `onDestroyView`, so callers must use safe access.
     */
    var binding: FragmentChooseStoreBinding? = null
    val viewModel: ChooseStoreViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChooseStoreViewModel::class.java]
    }

    /**
     * Assigned in `onViewCreated`; reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var pagingListener: ChooseStorePagingListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If there are no arguments or no such key, the view model keeps its existing
        // `deliveryType`.
        arguments?.getString("isTrainDelivery")?.let {
            viewModel.deliveryType = it.toDeliveryType()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentChooseStoreBinding.bind(view).apply {

            val statusBarHeight = getStatusBarHeight(view)
            // The list's top padding stacks the toolbar, the restaurant-info block and a 4dp gap.
            // For example, if the status bar is 48 and `dpToPx` gives 8 for 4 and 268 for 134, the
            // toolbar top padding is 56 and the list top padding is 56 + 268 + 8 = 332.
            val restaurantInfoHeight: Int = dpToPx(resources, 134)
            val toolbarHeight = statusBarHeight + dpToPx(resources, 4)

            collapsingToolbar.setPadding(
                0,
                toolbarHeight,
                0,
                0
            )
            storesList.setPadding(
                storesList.paddingLeft,
                toolbarHeight + restaurantInfoHeight + dpToPx(resources, 4),
                storesList.paddingRight,
                storesList.paddingBottom
            )

            pagingListener = ChooseStorePagingListener(
                storesList.layoutManager as GridLayoutManager,
                this@ChooseStoreFragment
            )
            storesList.addOnScrollListener(pagingListener)
            // Keeps up to 15 off-screen item views before they go back to the shared pool.
            storesList.setItemViewCacheSize(15)
            // This second listener replaces the property and the first instance as the attached
            // scroll listener.
            storesList.removeOnScrollListener(pagingListener)
            pagingListener = ChooseStorePagingListener(
                storesList.layoutManager as GridLayoutManager,
                this@ChooseStoreFragment
            )
            storesList.addOnScrollListener(pagingListener)

            // Observers are bound to `viewLifecycleOwner`, so they are removed when the view is
            // destroyed and re-added on the next `onViewCreated`.
            viewModel.isEmpty.observe(viewLifecycleOwner, Observer(ChooseStoreFragmentHandler(this@ChooseStoreFragment, 1)))
            viewModel.loading.observe(viewLifecycleOwner, Observer(ChooseStoreFragmentHandler(this@ChooseStoreFragment, 2)))
            viewModel.page.observe(viewLifecycleOwner, Observer(ChooseStoreFragmentHandler(this@ChooseStoreFragment, 3)))
            viewModel.deliveryAddress.observe(viewLifecycleOwner, Observer(ChooseStoreFragmentHandler(this@ChooseStoreFragment, 4)))
            viewModel.stores.observe(viewLifecycleOwner, Observer(ChooseStoreFragmentHandler(this@ChooseStoreFragment, 5)))
            viewModel.restaurants.observe(viewLifecycleOwner, Observer(ChooseStoreFragmentHandler(this@ChooseStoreFragment, 6)))

        }
        // The back callback is also tied to `viewLifecycleOwner`, so it stops intercepting back
        // presses once the view is destroyed. Tapping the store card leaves this screen through
        // the router.
        binding?.let { binding ->
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                onBackPressed = ChooseStoreFragmentHandler(this, 0)
            )
            binding.storeCard.setOnClickListener { viewModel.router.exit() }
        }
    }

    /**
     * The safe cast skips the call when the fragment is detached, but a non-`MainActivity` host
     * would throw `ClassCastException`.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.showBottomNavigation()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold destroyed views.
        binding = null
    }

    override fun onStoreClick(store: RestaurantUiModel.Restaurant) {
        with(viewModel) {
            router.navigateTo(
                Screens.restaurantDetailsScreen(store, deliveryType)
            )
        }
    }

    companion object {
        fun newInstance() = ChooseStoreFragment()
    }
}
