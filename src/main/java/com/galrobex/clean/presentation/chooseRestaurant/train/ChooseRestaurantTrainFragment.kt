package com.galrobex.clean.presentation.chooseRestaurant.train

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.RoundedCornersTransformation
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.PagingListener
import com.galrobex.clean.presentation.chooseRestaurant.adapters.PromotionBannersAdapter
import com.galrobex.clean.presentation.chooseRestaurant.adapters.RestaurantsAdapter
import com.galrobex.clean.presentation.chooseRestaurant.adapters.StoresAdapter
import com.galrobex.clean.presentation.chooseRestaurant.adapters.TopCategoriesAdapter
import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.PromotionUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.StoreUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.TopCategoryUiModel
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.rating.RatingDialog
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentChooseRestaurantTrainBinding
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.dpToPx
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.hide
import com.galrobex.utils.extensions.invisible
import com.galrobex.utils.extensions.show
import com.galrobex.utils.extensions.startAnimation
import com.galrobex.utils.extensions.toggleSheetState
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ChooseRestaurantTrainFragment :
    BaseFragment(R.layout.fragment_choose_restaurant_train),
    RestaurantsAdapter.RestaurantsListener,
    TopCategoriesAdapter.ClickListener,
    RatingDialog.Listener,
    PromotionBannersAdapter.ClickListener,
    StoresAdapter.ClickListener {

    private val viewModel by viewModel<ChooseRestaurantTrainViewModel>()

    private var binding: FragmentChooseRestaurantTrainBinding? = null
    private var pagingListener: PagingListener? = null
    private var ratingDialog: AlertDialog? = null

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
            // The active order is cleared before navigating so the observer does not reopen the
            // rating dialog when this view is recreated on return.
            viewModel.activeOrder.value = null
            viewModel.router.navigateTo(
                screen = Screens.reviewCreationScreen(
                    activeOrderId = order.orderId,
                    restaurantName = order.restaurant.name,
                ),
            )
        }
        // Dismissal and reset run even when no order is active, so a stale dialog never stays on
        // screen.
        ratingDialog?.dismiss()
        ratingDialog = null
    }

    override fun onLater() {
        // The dialog closes itself on "later"; only the reference is dropped here, and the view
        // model records the dismissal.
        ratingDialog = null
        viewModel.onDismissRateClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentChooseRestaurantTrainBinding.bind(view)

        val statusBarHeight = requireContext().getStatusBarHeight()
        val dp4 = resources.dpToPx(4)
        val paddingTop = statusBarHeight + dp4
        // The list starts below the toolbar: status bar + 4dp, then 78dp for the toolbar body,
        // then another 4dp. With a 24px status bar and 4dp = 12px, 78dp = 234px: top = 36, list
        // padding = 36 + 234 + 12 = 282.
        val paddingBottom = paddingTop + resources.dpToPx(78) + dp4
        binding!!.toolbar.setPadding(0, paddingTop, 0, 0)
        binding!!.restaurantList.updatePadding(top = paddingBottom)
        binding?.progressContainer?.let { startAnimation(it) }

        val layoutManager = binding!!.restaurantList.layoutManager as LinearLayoutManager
        // Each page the scroll listener asks for is loaded by the view model; the listener keeps
        // its own page count.
        pagingListener = object : PagingListener(layoutManager) {
            override fun loadPage(page: Int) {
                viewModel.uploadRestaurants(page)
            }
        }
        binding!!.restaurantList.addOnScrollListener(pagingListener!!)
        // A larger cache keeps recently scrolled rows bound, so scrolling back does not rebind
        // them.
        binding!!.restaurantList.setItemViewCacheSize(15)

        binding!!.swipeRefresh.apply {
            val progressOffset = resources.dpToPx(86)
            setProgressBackgroundColorSchemeResource(2131099759)
            setColorSchemeResources(2131099749)
            // The refresh spinner is pushed down 86dp so it shows below the toolbar rather than
            // under it.
            setProgressViewOffset(true, 0, progressOffset)
        }

        val bottomSheetBehavior = BottomSheetBehavior.from(binding!!.sheet.sheet)
        // The sheet always opens collapsed, whatever state it had before the view was recreated.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        viewModel.activeOrder.observe(viewLifecycleOwner, ::updateActiveOrder)
        viewModel.categoriesLoading.observe(viewLifecycleOwner, ::toggleCategoriesLoading)
        viewModel.topCategories.observe(viewLifecycleOwner, ::updateTopCategories)
        viewModel.promotions.observe(viewLifecycleOwner, ::updatePromotions)
        viewModel.restaurantsLoading.observe(viewLifecycleOwner, ::toggleRestaurantsLoading)
        viewModel.stores.observe(viewLifecycleOwner, ::updateStores)
        viewModel.categories.observe(viewLifecycleOwner, ::updateCategories)
        viewModel.restaurants.observe(viewLifecycleOwner, ::updateRestaurants)
        viewModel.chainName.observe(viewLifecycleOwner, ::updateChainName)
        viewModel.chainImage.observe(viewLifecycleOwner, ::updateChainImage)
        viewModel.animateRestaurantList.observe(viewLifecycleOwner, ::animateRestaurantList)

        // Tied to the view lifecycle, so the callback is removed with the view and is not added
        // twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackPressed()
        }
        binding!!.swipeRefresh.setOnRefreshListener {
            viewModel.onSwipeRefresh()
        }
        binding!!.chainLogo.setOnClickListener {
            viewModel.proceedToChoosingStore()
        }
        binding!!.dim.setOnClickListener {
            collapseBottomSheet()
        }
        binding!!.chooseStoreBtn.setOnClickListener {
            viewModel.proceedToChoosingStore()
        }
        binding!!.sheet.burger.setOnClickListener {
            bottomSheetBehavior.toggleSheetState()
        }
    }

    private fun toggleCategoriesLoading(isLoading: Boolean) {
        if (isLoading) {
            binding?.sheet?.categoriesProgressBar?.show()
            binding?.sheet?.categoriesRv?.invisible()
            binding?.sheet?.burger?.invisible()
        } else {
            binding?.sheet?.categoriesProgressBar?.hide(isAnimated = false)
            binding?.sheet?.categoriesRv?.show()
            binding?.sheet?.burger?.show()
        }
    }

    private fun toggleRestaurantsLoading(isLoading: Boolean) {
        binding?.progressContainer?.isVisible = isLoading
    }

    private fun animateRestaurantList(state: Boolean) {
        // The list slides 400px: in from below when shown, out downward when hidden, over 300ms.
        val offset = 400f
        if (state) {
            binding?.restaurantList?.translationY = offset
            binding?.restaurantList?.show()
            binding?.restaurantList?.animate()?.translationY(0F)?.setDuration(
                300,
            )?.start()
        } else {
            // Hiding starts from the resting position so the exit animation runs the full offset.
            binding?.restaurantList?.translationY = 0F
            binding?.restaurantList?.hide()
            binding?.restaurantList?.animate()?.translationY(offset)?.setDuration(
                300,
            )?.start()
        }
    }

    private fun updateRestaurants(restaurants: List<RestaurantUiModel.Restaurant>) {
        (binding?.restaurantList?.adapter as? RestaurantsAdapter)
            ?.render(withEmptyState = restaurants.isEmpty(), data = restaurants)
    }

    /**
     * Top categories and selected categories share one adapter; the category list is rendered
     * first and selection is applied on top of it.
     */
    private fun updateTopCategories(categories: List<TopCategoryUiModel>) {
        (binding!!.sheet.categoriesRv.adapter as? TopCategoriesAdapter)?.render(categories)
    }

    private fun updatePromotions(promotions: List<PromotionUiModel>) {
        (binding!!.sheet.promotionsRv.adapter as? PromotionBannersAdapter)?.render(promotions)
    }

    private fun updateStores(stores: List<StoreUiModel>) {
        (binding!!.sheet.storesRv.adapter as? StoresAdapter)?.render(stores)
    }

    private fun updateCategories(categories: List<CategoryUiModel>) {
        (binding!!.sheet.categoriesRv.adapter as? TopCategoriesAdapter)?.setSelectedCategories(
            categories,
        )
    }

    private fun updateChainName(name: String) {
        binding?.chainName?.text = name
    }

    private fun updateChainImage(imageUrl: String) {
        binding?.chainLogo?.load(imageUrl) {
            crossfade(true)
            // Only the right corners are set explicitly here; the left corners keep the
            // transformation's defaults.
            transformations(RoundedCornersTransformation(topRightPx = 0F, bottomRightPx = 10f))
        }
    }

    private fun updateActiveOrder(
        model: OrderInfoUiModel?,
    ) {
        // Null means there is nothing to rate; any open dialog is left as is.
        if (model == null) {
            return
        }
        // A new active order replaces any open dialog rather than stacking a second one over it.
        ratingDialog?.dismiss()
        ratingDialog = createRateOrderDialog()
        ratingDialog?.show()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startProceedOrderRefresher()
    }

    override fun onPause() {
        super.onPause()
        // Collapsing on pause means the sheet and its dim overlay are not left open when the user
        // comes back.
        collapseBottomSheet()
        viewModel.onPause()
    }

    override fun onStart() {
        super.onStart()
        (activity as MainActivity?)?.showBottomNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Binding is cleared so views are not held after the view is destroyed; the safe calls
        // above then do nothing.
        binding = null
    }

    private fun createRateOrderDialog(): AlertDialog? {
        // The fragment may already be detached when the order arrives; requireContext() would
        // throw then, so no dialog is built.
        if (activity == null) {
            return null
        }
        return RatingDialog(requireContext(), this).apply {
            setTitle("Оцените работу магазина")
            setMessage("")
            // Only the dialog's buttons may close it, so the listener callbacks always run.
            setCanceledOnTouchOutside(false)
        }
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Overlay is hidden only once the sheet has fully settled collapsed or hidden, not
            // while it is dragging.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
                newState == BottomSheetBehavior.STATE_HIDDEN
            ) {
                binding?.overlayContainer?.invisible()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Dim follows the drag: slideOffset runs 0 at collapsed to 1 at expanded, so the dim
            // fades in step with the sheet.
            binding?.dim?.alpha = slideOffset
        }
    }

    private fun collapseBottomSheet() {
        binding?.sheet?.sheet?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
