/*
 * Shows a paged restaurant list under a toolbar, with a collapsible categories bottom sheet, and
 * passes list, category, store, banner and rating events on to ChooseRestaurantTrainViewModel.
 * onViewCreated binds the layout, sets paddings from the status bar height, and wires paging,
 * pull-to-refresh, the bottom sheet and back handling. It then subscribes numbered
 * ChooseRestaurantTrainObserver instances to the view model's LiveData. A non-null activeOrder
 * opens a rating dialog, and confirming it navigates to review creation. The binding exists only
 * from onViewCreated to onDestroyView, and the order refresher runs only from onResume to onPause.
 */
package com.galrobex.clean.presentation.chooseRestaurant.train

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.updatePadding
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
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.rating.RatingDialog
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentChooseRestaurantTrainBinding
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.dpToPx
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.invisible
import com.galrobex.utils.extensions.showWithScaleAnimation
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The fragment is itself the listener for its adapters and for RatingDialog. onRestaurantClick and
 * onRestaurantSelected both end in selectRestaurant.
 */
class ChooseRestaurantTrainFragment :
    BaseFragment(R.layout.fragment_choose_restaurant_train),
    RestaurantsAdapter.RestaurantsListener,
    TopCategoriesAdapter.ClickListener,
    RatingDialog.Listener,
    PromotionBannersAdapter.ClickListener,
    StoresAdapter.ClickListener {

    /**
     * Created on first access through viewModelFactory and scoped to this fragment, so it outlives
     * view recreation.
     */
    val viewModel: ChooseRestaurantTrainViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChooseRestaurantTrainViewModel::class.java]
    }

    /**
     * Null outside the view lifecycle. Callbacks that may fire late use ?. on it instead of !!.
     */
    var binding: FragmentChooseRestaurantTrainBinding? = null
    /**
     * Assigned in onViewCreated. Reading it earlier throws.
     */
    lateinit var pagingListener: PagingListener
    /**
     * Holds at most one open rating dialog, so a new one can dismiss the previous one.
     */
    var ratingDialog: AlertDialog? = null

    override fun onCategoryClick(category: CategoryUiModel) = viewModel.onCategoryClick(category)

    override fun onRestaurantClick(model: RestaurantUiModel.Restaurant) {
        viewModel.selectRestaurant(model)
    }

    override fun onRetry() {
        viewModel.goToChooseStoreScreen()
    }

    override fun onRestaurantSelected(model: RestaurantUiModel.Restaurant) {
        viewModel.selectRestaurant(model)
    }

    override fun onRateConfirmed() {
        val order = viewModel.activeOrder.value
        if (order != null) {
            // Clearing the order first makes the observer get null, which updateActiveOrder
            // ignores. LiveData replays its last value to new observers, so without this the
            // dialog would reappear when the view is recreated.
            viewModel.activeOrder.value = null
            viewModel.router.navigateTo(
                screen = Screens.reviewCreationScreen(
                    orderId = order.id,
                    restaurantName = order.restaurant.name,
                ),
            )
        }
        ratingDialog?.dismiss()
        ratingDialog = null
    }

    override fun onLater() {
        ratingDialog = null
        viewModel.onDismissRateClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentChooseRestaurantTrainBinding.bind(view)

        // For example, a 24 px status bar with dpToPx giving 4 and 78 makes the toolbar padding 28
        // and the list's top padding 28 + 78 + 4 = 110. The list content then starts below the
        // toolbar area.
        val statusBarHeight = getStatusBarHeight(view)
        val dp4 = dpToPx(resources, 4)
        val paddingTop = statusBarHeight + dp4
        val paddingBottom = paddingTop + dpToPx(resources, 78) + dp4
        binding!!.toolbar.setPadding(0, paddingTop, 0, 0)
        binding!!.restaurantsList.updatePadding(top = paddingBottom)
        binding?.progressView?.showWithScaleAnimation()

        val layoutManager = binding!!.restaurantsList.layoutManager as LinearLayoutManager
        // PagingListener decides from the layout manager when to call loadPage. Each call asks the
        // view model for that page number.
        pagingListener = object : PagingListener(layoutManager) {
            override fun loadPage(page: Int) {
                viewModel.uploadRestaurants(page)
            }
        }
        binding!!.restaurantsList.addOnScrollListener(pagingListener)
        // Keeps up to 15 off-screen item views before handing them to the recycled pool.
        binding!!.restaurantsList.setItemViewCacheSize(15)

        binding!!.swipeRefresh.apply {
            val progressOffset = dpToPx(resources, 86)
            setProgressBackgroundColorSchemeResource(R.color.bl_bg_base_inferior_500)
            setColorSchemeResources(R.color.accent_300)
            // Scaling spinner that starts at 0 and comes to rest 86 dp down, below the padded
            // toolbar.
            setProgressViewOffset(true, 0, progressOffset)
        }

        val bottomSheetBehavior = BottomSheetBehavior.from(binding!!.categoriesLayout.root)
        // Starts collapsed. bottomSheetCallback then keeps the dim and the overlay in step with
        // the sheet's movement.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        viewModel.activeOrder.observe(viewLifecycleOwner, ::updateActiveOrder)
        // The number given to each observer picks which state it handles.
        viewModel.categoriesLoading.observe(viewLifecycleOwner, ChooseRestaurantTrainObserver(this, 0))
        viewModel.hasRestaurantsLoaded.observe(viewLifecycleOwner, ChooseRestaurantTrainObserver(this, 1))
        viewModel.emptyState.observe(viewLifecycleOwner, ChooseRestaurantTrainObserver(this, 2))
        viewModel.selectedCategory.observe(viewLifecycleOwner, ChooseRestaurantTrainObserver(this, 3))
        viewModel.hasRestaurantsLoaded.observe(viewLifecycleOwner, ChooseRestaurantTrainObserver(this, 4))
        viewModel.screenData.observe(viewLifecycleOwner, ChooseRestaurantTrainObserver(this, 5))
        viewModel.step.observe(viewLifecycleOwner, ChooseRestaurantTrainObserver(this, 6))
        viewModel.categories.observe(viewLifecycleOwner, ChooseRestaurantTrainObserver(this, 7))
        viewModel.deliveryAddress.observe(viewLifecycleOwner, ChooseRestaurantTrainObserver(this, 9))
        viewModel.hasSelectedCategory.observe(viewLifecycleOwner, ChooseRestaurantTrainObserver(this, 10))

        // Registered with the view lifecycle owner, so it is removed with the view. It replaces
        // default back handling with router.exit.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.router.exit()
        }
        binding!!.swipeRefresh.setOnRefreshListener {
            viewModel.resetAndReload()
        }
        binding!!.dim.setOnClickListener {
            collapseBottomSheet()
        }
        binding!!.bottomPanel.setOnClickListener(ChooseRestaurantTrainClickListener(this, 1))
        binding!!.categoriesLayout.actionButton.setOnClickListener(ChooseRestaurantTrainClickListener(this, 2))
    }

    /**
     * Null means there is no order to rate, so any open dialog stays as it is.
     */
    private fun updateActiveOrder(
        model: OrderInfoUiModel?,
    ) {
        if (model == null) {
            return
        }
        // Dismissing first prevents a second dialog from stacking when another order arrives.
        ratingDialog?.dismiss()
        ratingDialog = createRateOrderDialog()
        ratingDialog?.show()
    }

    override fun onResume() {
        super.onResume()
        // Started here and cancelled in onPause, so it runs only while the fragment is resumed.
        viewModel.startProceedOrderRefresher()
    }

    override fun onPause() {
        super.onPause()
        collapseBottomSheet()
        viewModel.proceedOrderRefresher?.cancel()
    }

    override fun onStart() {
        super.onStart()
        (activity as MainActivity?)?.showBottomNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views. Any later callbacks that use ?. on binding then do nothing.
        binding = null
    }

    private fun createRateOrderDialog(): AlertDialog? {
        // Returns null when detached. The caller's ratingDialog?.show() then shows nothing.
        if (activity == null) {
            return null
        }
        return RatingDialog(requireContext(), this).createDialog().apply {
            setTitle("Оцените работу магазина")
            setMessage("")
            // Touches outside the dialog do not close it.
            setCanceledOnTouchOutside(false)
        }
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
                newState == BottomSheetBehavior.STATE_HIDDEN
            ) {
                binding?.overlayContainer?.invisible()
            }
        }

        // slideOffset runs from 0 when collapsed to 1 when expanded, so the dim fades in as the
        // sheet opens. Between hidden and collapsed the offset is negative.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            binding?.dim?.alpha = slideOffset
        }
    }

    /**
     * Does nothing when there is no view. Used for dim taps and on pause.
     */
    fun collapseBottomSheet() {
        binding?.categoriesLayout?.root?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    companion object {
        fun newInstance() = ChooseRestaurantTrainFragment()
    }
}
