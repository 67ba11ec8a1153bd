/*
 * Shows the airport restaurant list screen: it binds the layout, pads the lists below the status
 * bar, pages in more restaurants as the list scrolls, and drives a sort/filter bottom sheet.
 * View-model LiveData feed the views through observers tied to the view lifecycle, and clicks,
 * pull-to-refresh, back presses and rating-dialog answers go back to the view model. The binding
 * exists only between onViewCreated and onDestroyView, so callbacks reach views through the
 * nullable binding and do nothing once it is cleared. onResume starts the view model's order
 * refresher, and onPause collapses the sheet and cancels the view model's subscriber if one is
 * set.
 */
package com.galrobex.clean.presentation.chooseRestaurant.airport

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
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
import com.galrobex.databinding.FragmentChooseRestaurantAirportBinding
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.dpToPx
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.hide
import com.galrobex.utils.extensions.showWithScaleAnimation
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ChooseRestaurantAirportFragment :
    BaseFragment(R.layout.fragment_choose_restaurant_airport),
    RestaurantsAdapter.RestaurantsListener, TopCategoriesAdapter.ClickListener,
    RatingDialog.Listener, PromotionBannersAdapter.ClickListener, StoresAdapter.ClickListener {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so code that may run outside that window
     * reads it with safe calls.
     */
    var binding: FragmentChooseRestaurantAirportBinding? = null
    /**
     * The rating dialog currently open, if any; it is cleared when the dialog is dismissed or
     * postponed.
     */
    var dialog: AlertDialog? = null

    /**
     * Built on first access through viewModelFactory and scoped to this fragment, so it outlives
     * each re-created view.
     */
    val viewModel: ChooseRestaurantAirportViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChooseRestaurantAirportViewModel::class.java]
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var pagingListener: PagingListener

    val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // Only collapsing or hiding hides the swipe background; other states leave it as
                // it is.
                BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                    binding?.swipeBackground?.hide()
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // slideOffset runs from 0 when collapsed to 1 when expanded, so the shadow fades in as
            // the sheet opens.
            binding?.shadowView?.alpha = slideOffset
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentChooseRestaurantAirportBinding.bind(view)
        this.binding = binding

        // Example: with a 48 px status bar and dpToPx(resources, 4) returning 8, marginTop is 56,
        // and the restaurant list's top padding is dpToPx(resources, 56) plus 64.
        val statusBarHeight = getStatusBarHeight(view)
        val margin = dpToPx(resources, 4)
        val marginTop = statusBarHeight + margin

        binding.categories
            .setPadding(0, marginTop, 0, 0)
        binding.restaurants
            .setPadding(
                binding.restaurants.paddingLeft,
                dpToPx(resources, 56) + marginTop + margin,
                binding.restaurants.paddingRight,
                binding.restaurants.paddingBottom
            )
        // The progress view appears at once, before any data arrives; the isLoading observer below
        // hides it when loading turns false.
        this.binding?.progressView?.showWithScaleAnimation()

        val layoutManager = binding.restaurants.layoutManager as LinearLayoutManager
        pagingListener = object : PagingListener(layoutManager) {
            override fun loadPage(pageToLoad: Int) {
                // isLoading is set before the request so that the progress view shows while the
                // page loads.
                viewModel.isLoading.value = true
                viewModel.uploadRestaurants(pageToLoad)
            }
        }
        binding.restaurants.addOnScrollListener(pagingListener)

        // Keeps up to 15 off-screen item views so that scrolling back does not rebind them.
        binding.restaurants.setItemViewCacheSize(15)

        // Lets the refresh spinner scale in and come to rest 86 dp from the top, below the padded
        // top area.
        val offset = dpToPx(binding.swipeRefreshLayout.resources, 86)
        binding.swipeRefreshLayout.apply {
            setProgressBackgroundColorSchemeResource(R.color.bl_bg_base_inferior_500)
            setColorSchemeResources(R.color.accent_300)
            setProgressViewOffset(true, 0, offset)
        }

        BottomSheetBehavior.from(binding.sortFilterBottomSheet.root).apply {
            // The sheet starts collapsed each time the view is created, and the callback keeps the
            // shadow and the swipe background in step with it.
            state = BottomSheetBehavior.STATE_COLLAPSED
            addBottomSheetCallback(bottomSheetCallback)
        }

        // A non-null finished order opens a new rating dialog; null closes any open one.
        viewModel.finishedOrder.observe(viewLifecycleOwner) {
            if (it != null) {
                showRateDialog()
            } else dismissRateDialog()
        }
        // The number given to each observer picks which state it handles.
        viewModel.inProgress.observe(viewLifecycleOwner, ChooseRestaurantAirportObserver(this, 3))
        viewModel.refreshing.observe(viewLifecycleOwner) {
            this.binding?.swipeRefreshLayout?.isRefreshing = it
        }
        viewModel.isEmpty.observe(viewLifecycleOwner, ChooseRestaurantAirportObserver(this, 5))
        // This observer only toggles the progress view; a numbered observer is also registered on
        // isLoading below.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            this.binding?.progressView?.isVisible = it
        }
        viewModel.isLoading.observe(viewLifecycleOwner, ChooseRestaurantAirportObserver(this, 4))
        viewModel.selectedCategory.observe(viewLifecycleOwner, ChooseRestaurantAirportObserver(this, 6))
        viewModel.hasSelectedCategories.observe(viewLifecycleOwner, Observer(ChooseRestaurantAirportLambda(this, 2)))
        viewModel.screenData.observe(viewLifecycleOwner, ChooseRestaurantAirportObserver(this, 8))
        viewModel.selectedCategoryCount.observe(viewLifecycleOwner, ChooseRestaurantAirportObserver(this, 0))
        viewModel.categoryList.observe(viewLifecycleOwner, ChooseRestaurantAirportObserver(this, 1))
        viewModel.deliveryAddress.observe(viewLifecycleOwner, ChooseRestaurantAirportObserver(this, 2))

        // A back press collapses an expanded sort/filter sheet and otherwise leaves the screen
        // through the router. The callback is bound to the view lifecycle, so it is removed
        // together with the view.
        this.binding?.let { currentBinding ->
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                val sheet = this@ChooseRestaurantAirportFragment.binding?.sortFilterBottomSheet?.root
                if (sheet != null && BottomSheetBehavior.from(sheet).state == BottomSheetBehavior.STATE_EXPANDED) {
                    collapseBottomSheet()
                } else {
                    viewModel.router.exit()
                }
            }

            // The spinner itself follows the refreshing LiveData observed above, not this
            // listener.
            currentBinding.swipeRefreshLayout.setOnRefreshListener {
                viewModel.reset()
            }

            currentBinding.shadowView.setOnClickListener { collapseBottomSheet() }
            // Expanding the sheet fades in the shadow through onSlide, and tapping the shadow
            // collapses the sheet again.
            currentBinding.btnFilter.setOnClickListener {
                this.binding?.let {
                    BottomSheetBehavior.from(it.sortFilterBottomSheet.root).state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
            }

            currentBinding.sortFilterBottomSheet.actionButton.setOnClickListener(AirportRestaurantClickListener(this, 2))
            currentBinding.bottomPanel.setOnClickListener(AirportRestaurantClickListener(this, 1))
            currentBinding.mainPromo.setOnClickListener { viewModel.backToMainScreen() }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume and pairs with the cancel in onPause.
        viewModel.startProceedOrderRefresher()
    }

    override fun onStart() {
        super.onStart()
        (activity as MainActivity?)?.showBottomNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be released while the fragment itself lives on.
        binding = null
    }

    private fun showRateDialog() {
        // Builds a new dialog, with this fragment as its listener, each time finishedOrder turns
        // non-null.
        dialog = RatingDialog(requireContext(), this).createDialog()
        dialog?.show()
    }

    private fun dismissRateDialog() {
        dialog?.dismiss()
        dialog = null
    }

    override fun onCategoryClick(category: CategoryUiModel) {
        viewModel.onCategoryClick(category)
    }

    override fun onLater() {
        // Only forgets the dialog reference without calling dismiss, then reports the postponement
        // to the view model.
        dialog = null
        viewModel.onDismissRateClicked()
    }

    override fun onRateConfirmed() {
        // The confirmation reaches the view model before the dialog is dismissed and its reference
        // cleared.
        viewModel.onRateConfirmed()
        dismissRateDialog()
    }

    override fun onPause() {
        super.onPause()
        // Collapsing here means the screen comes back with the sheet closed.
        collapseBottomSheet()
        viewModel.subscriber?.let { it.cancel() }
    }

    /**
     * Does nothing once the view is gone; the back press, the shadow tap and onPause all use it.
     */
    fun collapseBottomSheet() {
        binding?.let {
            val sheetBehavior = BottomSheetBehavior.from(it.sortFilterBottomSheet.root)
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Selecting and clicking a restaurant both end in selectRestaurant.
     */
    override fun onRestaurantSelected(restaurant: RestaurantUiModel.Restaurant) {
        viewModel.selectRestaurant(restaurant)
    }

    override fun onRestaurantClick(restaurant: RestaurantUiModel.Restaurant) {
        viewModel.selectRestaurant(restaurant)
    }

    override fun onRetry() {
        // Retry replaces this screen with the splash screen rather than reloading in place.
        viewModel.router.replaceScreen(Screens.splashScreen)
    }

    companion object {
        fun newInstance() = ChooseRestaurantAirportFragment()
    }
}
