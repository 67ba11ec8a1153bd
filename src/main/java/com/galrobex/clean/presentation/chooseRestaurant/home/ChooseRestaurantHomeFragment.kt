/*
 * Runs the restaurant-choosing home screen. onViewCreated binds the layout, pads the toolbar and
 * list below the status bar, attaches a paging scroll listener that requests further pages from
 * the view model, and sets up a collapsible categories bottom sheet. View model LiveData and view
 * events are routed to small callback objects built from this fragment and an integer mode. Those
 * objects reach back into the public binding, viewModel and ratingDialog fields. binding is
 * non-null only between onViewCreated and onDestroyView, so every access to it is null-safe.
 * onResume starts the view model's proceed-order refresher and onPause stops it, as a pair.
 */
package com.galrobex.clean.presentation.chooseRestaurant.home

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.PagingListener
import com.galrobex.clean.presentation.chooseRestaurant.adapters.PromotionBannersAdapter
import com.galrobex.clean.presentation.chooseRestaurant.adapters.RestaurantsAdapter
import com.galrobex.clean.presentation.chooseRestaurant.adapters.StoresAdapter
import com.galrobex.clean.presentation.chooseRestaurant.adapters.TopCategoriesAdapter
import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.clean.presentation.rating.RatingDialog
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentChooseRestaurantHomeBinding
import com.galrobex.utils.extensions.dpToPx
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.hideWithScaleAnimation
import com.galrobex.utils.extensions.invisible
import com.galrobex.utils.extensions.showWithScaleAnimation
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Acts as its own listener for the adapters and the rating dialog; HomeFragmentCallback passes
 * this fragment as the RatingDialog listener.
 */
class ChooseRestaurantHomeFragment : BaseFragment(R.layout.fragment_choose_restaurant_home),
    RestaurantsAdapter.RestaurantsListener,
    TopCategoriesAdapter.ClickListener,
    RatingDialog.Listener,
    PromotionBannersAdapter.ClickListener,
    StoresAdapter.ClickListener {

    /**
     * Created on first access, so viewModelFactory must be ready by then; ViewModelProvider with
     * this fragment as owner returns the same instance across configuration changes.
     */
    val viewModel: ChooseRestaurantHomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChooseRestaurantHomeViewModel::class.java]
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView; it is public so the callback classes can
     * reach the views.
     */
    var binding: FragmentChooseRestaurantHomeBinding? = null
    /**
     * Holds the dialog currently shown so it can be dismissed before a new one replaces it, and
     * dropped once the user answers.
     */
    var ratingDialog: AlertDialog? = null

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var pagingListener: PagingListener

    override fun onStart() {
        super.onStart()
        (activity as MainActivity?)?.showBottomNavigation()
    }

    override fun onResume() {
        super.onResume()
        // Paired with stopProceedOrderRefresher in onPause, so refreshing runs only while the
        // screen is resumed.
        viewModel.startProceedOrderRefresher()
    }

    override fun onPause() {
        super.onPause()
        // Collapsing here keeps the sheet from staying open when the user returns.
        hideBottomSheetIfNeeded()
        viewModel.stopProceedOrderRefresher()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentChooseRestaurantHomeBinding.bind(view)
        val statusBarHeight = getStatusBarHeight(view)
        val gapSize = dpToPx(resources, 4)
        val topPadding: Int = statusBarHeight + gapSize
        // Example: with a 24 px status bar and 4 dp = 8 px at 2x density, topPadding is 32 px and
        // the list gets 32 + 112 + 8 = 152 px, which leaves room for the 56 dp bar.
        val topRecyclerViewPadding: Int = topPadding + dpToPx(resources, 56) + gapSize
        binding?.collapsingToolbar?.setPadding(
            0,
            topPadding,
            0,
            0
        )
        // Only the top padding changes; the other sides keep their layout values.
        binding?.restaurantsRecycler?.let { recycler ->
            recycler.setPadding(
                recycler.paddingLeft,
                topRecyclerViewPadding,
                recycler.paddingRight,
                recycler.paddingBottom
            )
        }

        // Shown at once; hideWithScaleAnimation below hides it again.
        binding?.progressView?.showWithScaleAnimation()

        // The cast throws if binding is null or the recycler's layout manager is not a
        // LinearLayoutManager, since a null cannot be cast to the non-null type.
        pagingListener = object : PagingListener(binding?.restaurantsRecycler?.layoutManager as LinearLayoutManager) {
            // Each page number reported by the scroll listener becomes one uploadRestaurants
            // request.
            override fun loadPage(page: Int) {
                viewModel.uploadRestaurants(page = page)
            }
        }
        // The listener is created just above, before it is attached here.
        binding?.restaurantsRecycler?.let { recycler ->
            recycler.addOnScrollListener(pagingListener)
            // Keeps up to 15 off-screen item views ready for reuse without rebinding.
            recycler.setItemViewCacheSize(RECYCLER_VIEW_ITEMS_CACHE_SIZE)
        }

        binding?.swipeRefreshLayout?.let { swipeRefreshLayout ->
            @Suppress("MagicNumber")
            val swipeRefreshProgressTarget: Int = dpToPx(swipeRefreshLayout.resources, 86)

            swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.transparent)
            swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
            // true lets the spinner scale as it appears; it travels from 0 to 86 dp below the top.
            swipeRefreshLayout.setProgressViewOffset(true, 0, swipeRefreshProgressTarget)
        }

        binding?.let {
            val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(it.categoriesBottomSheet.root)
            // Starts collapsed; the callback below hides the container and fades the shadow as the
            // sheet moves.
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            behavior.addBottomSheetCallback(bottomSheetCallback)
        }

        // Observers bound to viewLifecycleOwner are removed with the view and registered again on
        // the next onViewCreated.
        viewModel.finishedOrder.observe(
            viewLifecycleOwner,
            Observer(HomeFragmentCallback(this, HomeFragmentCallback.RATE_ORDER))
        )
        viewModel.hasSelectedCategories.observe(
            viewLifecycleOwner,
            Observer(HomeFragmentCallback(this, HomeFragmentCallback.HAS_SELECTED_CATEGORIES))
        )
        viewModel.isFiltering.observe(viewLifecycleOwner, ChooseRestaurantHomeObserver(this, 0))
        viewModel.isLoading.observe(viewLifecycleOwner, ChooseRestaurantHomeObserver(this, 1))
        viewModel.isEmpty.observe(viewLifecycleOwner, ChooseRestaurantHomeObserver(this, 2))
        viewModel.selectedCategory.observe(viewLifecycleOwner, ChooseRestaurantHomeObserver(this, 3))
        viewModel.isLoading.observe(viewLifecycleOwner, ChooseRestaurantHomeObserver(this, 4))
        viewModel.screenData.observe(viewLifecycleOwner, ChooseRestaurantHomeObserver(this, 5))
        viewModel.isDeliveryLoading.observe(viewLifecycleOwner, ChooseRestaurantHomeObserver(this, 6))
        viewModel.currentPage.observe(viewLifecycleOwner, ChooseRestaurantHomeObserver(this, 7))
        viewModel.restaurantList.observe(viewLifecycleOwner, ChooseRestaurantHomeObserver(this, 8))
        viewModel.deliveryAddress.observe(viewLifecycleOwner, ChooseRestaurantHomeObserver(this, 9))
        // The back callback is tied to the view lifecycle, so it is unregistered together with the
        // view.
        binding?.let { binding ->
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                onBackPressed = HomeFragmentCallback(this, HomeFragmentCallback.CLOSE_ONLINE_CATEGORIES_BOTTOM_SHEET)
            )
            binding.swipeRefreshLayout.setOnRefreshListener {
                // Pull-to-refresh only delegates to the view model.
                viewModel.refresh()
            }
            binding.shadowView.setOnClickListener(HomeRestaurantClickListener(this, 0))
            binding.filterButton.setOnClickListener(HomeRestaurantClickListener(this, 1))
            binding.categoriesBottomSheet.actionButton.setOnClickListener(HomeRestaurantClickListener(this, 2))
            binding.retryButton.setOnClickListener(HomeRestaurantClickListener(this, 3))
        }
    }

    override fun onRestaurantClick(restaurant: RestaurantUiModel.Restaurant) {
        viewModel.openRestaurant(restaurant)
    }

    fun hideBottomSheetIfNeeded() {
        binding?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it.categoriesBottomSheet.root)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Both resting states with the sheet down make the container invisible; expanded
            // states leave it unchanged.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                binding?.let {
                    it.bottomSheetContainer.invisible()
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // slideOffset is 0 when collapsed and 1 when expanded, so the shadow fades in as the
            // sheet rises.
            binding?.shadowView?.alpha = slideOffset
        }
    }

    /**
     * selectedCategory receives a copy with the flag flipped. selectedCategories holds one copy
     * per id: an existing entry takes the clicked category's current flag, and a new id is
     * appended. hasSelectedCategories is written only when it is not already true, so its
     * observers are not notified again.
     */
    override fun onCategoryClick(category: CategoryUiModel) {
        with(viewModel) {
            val hasSelectedCategoriesMutable: MutableLiveData<Boolean> = hasSelectedCategories
            selectedCategory.value = category.copy(isSelected = !category.isSelected)
            val foundSelectedCategory: CategoryUiModel? =
                selectedCategories.find { it.id == category.id }
            if (foundSelectedCategory != null) {
                foundSelectedCategory.isSelected = category.isSelected
            } else {
                selectedCategories.add(category.copy())
            }
            onCategoryChanged(category)
            if (hasSelectedCategoriesMutable.value != true) {
                hasSelectedCategoriesMutable.value = true
            }
        }
    }

    override fun onRestaurantSelected(restaurant: RestaurantUiModel.Restaurant) {
        viewModel.openRestaurant(restaurant)
    }

    /**
     * Opens the finished order, then dismisses the dialog and drops the reference.
     */
    override fun onRateConfirmed() {
        viewModel.openFinishedOrder()
        ratingDialog?.dismiss()
        ratingDialog = null
    }

    override fun onLater() {
        // Clears the reference without calling dismiss.
        ratingDialog = null
        viewModel.onDismissRateClicked()
    }

    override fun onRetry() {
        // Retrying goes to the filter screen.
        viewModel.navigateToFilter()
    }

    /**
     * Drops the restaurant list before new screen data is shown, or while it is loaded again.
     */
    fun resetScreenState() {
        binding?.restaurantsRecycler?.adapter = null
    }

    /**
     * Hides only the progress view shown in onViewCreated.
     */
    fun hideWithScaleAnimation() {
        binding?.let {
            it.progressView.hideWithScaleAnimation()
        }
    }

    companion object {
        private const val RECYCLER_VIEW_ITEMS_CACHE_SIZE = 15

        fun newInstance() = ChooseRestaurantHomeFragment()
    }
}
