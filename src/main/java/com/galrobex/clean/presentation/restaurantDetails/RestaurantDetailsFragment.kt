/*
 * Shows one restaurant's details screen: the restaurant and delivery type passed in the arguments
 * start the activity-scoped view model, whose LiveData and flow outputs are then bound to the
 * toolbar, info bottom sheet, category tabs, product list and basket card. Tabs and list are kept
 * in step both ways: selecting a tab scrolls the list, and user scrolling selects the tab whose
 * index equals the visible item position, with a scrolling flag stopping the two from feeding each
 * other. Dialogs are held in fields so that the listener callbacks can dismiss them later. The
 * binding exists only between onViewCreated and onDestroyView, so every callback checks it for
 * null.
 */
package com.galrobex.clean.presentation.restaurantDetails

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.marginTop
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.clean.presentation.restaurantDetails.adapters.DeliveryInfoAdapter
import com.galrobex.clean.presentation.restaurantDetails.adapters.ImagesViewPagerAdapter
import com.galrobex.clean.presentation.restaurantDetails.adapters.RestaurantProductsAdapter
import com.galrobex.clean.presentation.restaurantDetails.dialogs.ChangeRestaurantDialog
import com.galrobex.clean.presentation.restaurantDetails.dialogs.RestaurantClosedDialog
import com.galrobex.clean.presentation.restaurantDetails.models.ProductUiModel
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentRestaurantDetailsBinding
import com.galrobex.models.DeliveryType
import com.galrobex.models.toDeliveryType
import com.galrobex.utils.extensions.dpToPx
import com.galrobex.utils.extensions.getNavigationBarHeight
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.invisible
import com.galrobex.utils.extensions.setMarginsPartial
import com.galrobex.utils.extensions.show
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.picasso.Picasso
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.abs

/**
 * The fragment itself is the listener for tab selection, product and delivery-info adapter clicks,
 * and both dialogs, so those callbacks arrive as the override methods below.
 */
class RestaurantDetailsFragment : BaseFragment(R.layout.fragment_restaurant_details),
    TabLayout.OnTabSelectedListener,
    RestaurantProductsAdapter.ProductListener,
	DeliveryInfoAdapter.ClickListener,
	ChangeRestaurantDialog.ChangeRestaurantDialogListener,
	RestaurantClosedDialog.RestaurantClosedDialogListener {
	/**
	 * Scoped to the activity, so the same instance and its state are shared with anything else in
	 * that activity that asks for it through activityViewModels.
	 */
	val viewModel: RestaurantDetailsViewModel by activityViewModels { viewModelFactory }
	/**
	 * Null before onViewCreated and after onDestroyView; callbacks that can outlive the view
	 * return early when it is null.
	 */
	@JvmField var binding: FragmentRestaurantDetailsBinding? = null

	var clearBasketDialog: AlertDialog? = null
	var changeRestaurantDialog: AlertDialog? = null
	/**
	 * Pixel values set in onViewCreated from the status bar height and fixed dp sizes.
	 */
	@JvmField var sheetMaxHeight: Int = 0
	@JvmField var toolbarHeight: Int = 0
	@JvmField var sheetPeekHeight: Int = 0
	@JvmField var isSheetExpanded: Boolean = false
	var restaurantClosedDialog: AlertDialog? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The view model is started only when both the restaurant and the delivery type string are
		// present; if either is missing, start is not called.
		arguments?.getParcelable<RestaurantUiModel.Restaurant>(KEY_RESTAURANT_DATA)?.let {
			arguments?.getString(KEY_DELIVERY_TYPE)?.let { deliveryTypeStr ->
				viewModel.start(it, deliveryTypeStr.toDeliveryType())
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val viewBinding = FragmentRestaurantDetailsBinding.bind(view)
		binding = viewBinding
		viewBinding.apply {
			val statusHeight = getStatusBarHeight(view)

			// Adds the status bar height to both the top padding and the height, so the toolbar
			// content sits below the status bar; with a 150 px toolbar and a 63 px status bar, the
			// height becomes 213 px and the padding grows by 63 px.
			toolbar.updatePadding(top = toolbar.paddingTop + statusHeight)
			toolbar.layoutParams = toolbar.layoutParams.apply {
				height += statusHeight
			}
			toolbarHeight = toolbar.layoutParams.height

			// The logo is pushed down by the same status bar height so it keeps its place relative
			// to the taller toolbar.
			logoImage.setMarginsPartial(top = logoImage.marginTop + statusHeight)

			// Bottom insets: the list gets 60dp plus the navigation bar height as bottom padding
			// so its last items can scroll clear of the basket card, and the header and sheet are
			// lifted above the navigation bar.
			val navHeight = getNavigationBarHeight(view)
			val fabMargin = dpToPx(resources, 60)
			val fabBottomMargin = fabMargin + navHeight
			val headerBottomMargin = navHeight + dpToPx(resources, 8)
			productsList.setPadding(
				productsList.paddingLeft,
				productsList.paddingTop,
				productsList.paddingRight,
				fabBottomMargin
			)
			headerLayout.setMarginsPartial(bottom = headerBottomMargin)
            bottomSheet.root.setPadding(
				bottomSheet.root.paddingLeft,
				bottomSheet.root.paddingTop,
				bottomSheet.root.paddingRight,
				navHeight
			)

			sheetMaxHeight = dpToPx(resources, 380)
			sheetPeekHeight = dpToPx(resources, 32)

			// The sheet starts collapsed; the callback hides the coordinator layout whenever the
			// sheet returns to collapsed or hidden.
			val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet.root)
			bottomSheetBehavior.apply {
				state = BottomSheetBehavior.STATE_COLLAPSED
				addBottomSheetCallback(bottomSheetCallback)
			}

			// Any non-null event switches the activity's bottom navigation to the basket tab;
			// collection runs in the fragment's lifecycleScope, not the view's.
			viewModel.eventFlow.onEach { event ->
				if (event != null) {
					(activity as MainActivity?)?.binding?.bottomNavigation?.selectedItemId =
						R.id.menu_basket
				}
			}.launchIn(lifecycleScope)

			viewModel.basketConflict.observe(viewLifecycleOwner, RestaurantDetailsObserver(this@RestaurantDetailsFragment, 8))

			// Null messages are skipped, so clearing the message never shows an empty snackbar.
			viewModel.errorMessage.observe( viewLifecycleOwner) {
				if (it != null) {
                    Snackbar.make(view, it, Snackbar.LENGTH_SHORT).show()
                }
			}

			viewModel.totalPrice.observe( viewLifecycleOwner) {
				basketPriceText.text = getString(R.string.format_rouble, it)
			}

			// A null value hides the list as well as both loading views, because neither
			// comparison holds.
			viewModel.loading.observe( viewLifecycleOwner) {
				loadingImage.isVisible = it == true
				loadingLabel.isVisible = it == true
				productsList.isVisible = it == false
			}

			// Only the size of this list is used by the scroll listener, which compares positions
			// against its indexes.
			viewModel.sectionIndexes.observe( viewLifecycleOwner) {
				productItems = it?.toList()
			}

			viewModel.restaurant.observe( viewLifecycleOwner, ::bindRestaurantInfo)

			viewModel.categoryMap.observe( viewLifecycleOwner) {
				if (it != null) {
                    bindCategories(it)
                }
			}

			viewModel.products.observe( viewLifecycleOwner) {
				if (it != null) {
                    bindProducts(it)
                }
			}

			// For null the card is hidden, so the "null" text written next is never seen.
			viewModel.cartUpdated.observe( viewLifecycleOwner) {
				basketCard.isVisible = it != null
				basketCountText.text = it.toString()
			}

			viewModel.deliveryConflict.observe( viewLifecycleOwner) {
				if (it != null) {
					// One-shot: reset so the dialog does not open again when the view is recreated.
					viewModel.deliveryConflict.value = null
					changeRestaurantDialog = ChangeRestaurantDialog(view.context, true, this@RestaurantDetailsFragment).show()
				}
			}

			// A null delivery type leaves the previous label unchanged.
			viewModel.deliveryType.observe( viewLifecycleOwner) deliveryType@{
				deliveryTypeText.text = when (it) {
					DeliveryType.TO_TRAIN, DeliveryType.TO_HOUSE -> getString(R.string.delivery)
					DeliveryType.TO_AIRPORTS -> getString(R.string.pickUp)
					null -> return@deliveryType
				}
			}

			tabLayout.addOnTabSelectedListener(this@RestaurantDetailsFragment)
			appBarLayout.addOnOffsetChangedListener(pageChangeListener)
			productsList.addOnScrollListener(productsScrolledDownListener)
			backButton.setOnClickListener(RestaurantDetailsClickHandler(this@RestaurantDetailsFragment, 0))
			logoImage.setOnClickListener(RestaurantDetailsClickHandler(this@RestaurantDetailsFragment, 1))
			headerDivider.setOnClickListener(RestaurantDetailsClickHandler(this@RestaurantDetailsFragment, 2))
			headerLayout.setOnClickListener(RestaurantDetailsClickHandler(this@RestaurantDetailsFragment, 4))
			requireActivity().onBackPressedDispatcher.addCallback(
				viewLifecycleOwner,
				onBackPressed = RestaurantDetailsCallback(this@RestaurantDetailsFragment, 0)
			)
			BottomSheetBehavior.from(bottomSheet.root)
			basketCard.setOnClickListener(RestaurantDetailsClickHandler(this@RestaurantDetailsFragment, 3))
			// Does nothing until the view model has a restaurant.
			restaurantDeliveryInfoCardView.setOnClickListener {
				viewModel.restaurant.value?.let { onRestaurantInfoClick(it) }
			}
		}
	}

	/**
	 * Releases the binding so the destroyed view hierarchy is not kept alive by the fragment.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	/**
	 * Restores the activity's bottom navigation when the screen stops; it does nothing when the
	 * fragment has no activity.
	 */
	override fun onStop() {
		super.onStop()
		(activity as MainActivity?)?.showBottomNavigation()
	}

	override fun onProductRemove(model: ProductUiModel) {
		viewModel.addProduct(model)
	}

	override fun onProductAdd(model: ProductUiModel) {
		viewModel.addProduct(model)
	}

	/**
	 * Also runs the change-restaurant cancel path, so pending product counts are reset as well.
	 */
	override fun onCancel() {
		clearBasketDialog?.dismiss()
		onChangeRestaurantCancelled()
	}

	fun onChangeRestaurantCancelled() {
		changeRestaurantDialog?.dismiss()
		// Drops the counts picked for the pending product
		viewModel.resetProductCounts()
	}

	/**
	 * Confirming clears the current basket through the view model.
	 */
	override fun onConfirm() {
		changeRestaurantDialog?.dismiss()
		viewModel.onClearBasketClicked()
	}

	/**
	 * Binds the header, bottom sheet and order info from one restaurant; a null restaurant or a
	 * missing view does nothing.
	 */
	private fun bindRestaurantInfo(restaurant: RestaurantUiModel.Restaurant?) {
		if (restaurant == null) {
			return
		}
		with(binding ?: return) {
			restaurantTitleText.text = restaurant.name
			// Picasso rejects an empty path but accepts null, so empty image URLs are turned into
			// null before loading.
			Picasso.get().load(restaurant.backgroundLogo.ifEmpty { null }).into(restaurantImage)
			Picasso.get().load(restaurant.logo.ifEmpty { null }).into(logoImage)
			toolbarTitleTextView.text = restaurant.name
			with(bottomSheet) {
				nameTextView.text = restaurant.name
				restaurantInfoImagePager.adapter = ImagesViewPagerAdapter(restaurant.images)
				// The empty tab configuration only links the dots indicator to the pager pages.
				TabLayoutMediator(dotsIndicator, restaurantInfoImagePager) { _, _ -> }.attach()
				addressText.text = restaurant.location?.address
				workTimeText.text = getString(
					R.string.format_work_time,
					restaurant.openTime,
					restaurant.closeTime
				)
				deliveryTimeText.text = getString(
					R.string.estimated_time_format,
					restaurant.averageDeliveryTime
				)
			}
			minOrderText.text = getString(
				R.string.min_order_cost_format,
				restaurant.minOrderPrice
			)
			// This is the header's work-time label, separate from the bottom sheet's one above,
			// and it uses a different format string.
			workTimeText.text = getString(
				R.string.work_time_format,
				restaurant.openTime,
				restaurant.closeTime
			)
			// A closed restaurant shows the closed overlay and dialog and hides the basket card, so
			// nothing can be added to the order.
			if (restaurant.isOpened == false) {
				bottomSheet.closedFrame.isVisible = true
				restaurantClosedDialog = RestaurantClosedDialog(requireContext(), this@RestaurantDetailsFragment).show()
				basketCard.isVisible = false
			}
		}
	}

	/**
	 * Tabs are rebuilt from scratch in the map's value order; the map keys are not used, and tab
	 * index N is expected to match list position N.
	 */
	private fun bindCategories(categoryMap: Map<Int, CategoryUiModel>) {
		val tabLayout = binding?.tabLayout ?: return
		tabLayout.removeAllTabs()
		categoryMap.values.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.name)) }
	}

	/**
	 * Ignored while the user is scrolling, because then the selection came from the scroll
	 * listener itself; otherwise tab 2, for example, collapses the app bar and smooth-scrolls the
	 * list to item 2.
	 */
	override fun onTabSelected(tab: TabLayout.Tab?) {
		val scrollListener = productsScrolledDownListener
		if (!scrollListener.scrolling) {
			val binding = binding ?: return
			val productsList = binding.productsList
			// Detach while scrolling programmatically so the tab selection is not fed back
			productsList.removeOnScrollListener(scrollListener)
			if (tab != null) {
				val position = tab.position
				binding.appBarLayout.setExpanded(false, true)
				productsList.smoothScrollToPosition(position)
			}
			productsList.addOnScrollListener(scrollListener)
		}
	}

	override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

	override fun onTabReselected(tab: TabLayout.Tab?) = Unit

	private fun bindProducts(products: List<ProductUiModel>) {
		// The observer builds the per-category lists once the categories are known.
		RestaurantDetailsObserver(this, 6).onChanged(products)
	}

	private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
		object : BottomSheetBehavior.BottomSheetCallback() {
			// Collapsing or hiding the sheet makes the coordinator layout invisible; the app bar
			// offset listener makes it visible again.
			override fun onStateChanged(bottomSheet: View, newState: Int) {
				if (
					newState == BottomSheetBehavior.STATE_HIDDEN ||
					newState == BottomSheetBehavior.STATE_COLLAPSED
				) {
					binding?.coordinatorLayout?.invisible()
				}
			}

			// The divider follows the slide offset directly; above 0.87 the close button fades out
			// linearly, so offset 0.87 gives alpha 1, 0.935 gives 0.5 and 1.0 gives 0.
			override fun onSlide(bottomSheet: View, slideOffset: Float) {
				with(binding ?: return) {
					headerDivider.alpha = slideOffset
					if (slideOffset >= 0.87f) {
						with(this.bottomSheet.closeButton) {
							alpha = 1 - (slideOffset - 0.87f) / 0.13f
						}
					}
				}
			}
		}

	/**
	 * Shows the coordinator layout again once the app bar is fully expanded, with an offset of 0,
	 * while the product list is invisible; abs is taken because the offset turns negative as the
	 * bar collapses.
	 */
	private val pageChangeListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
		with(binding ?: return@OnOffsetChangedListener) {
			val remain = abs(verticalOffset)
			if (productsList.isInvisible && remain == 0) {
				coordinatorLayout.show()
			}
		}
	}

	private val productsScrolledDownListener =
		object : RecyclerView.OnScrollListener() {

			// True while the list is being dragged or settling; read by onTabSelected to suppress
			// programmatic scrolling during user scrolls.
			var scrolling = false

			// Picks the last fully visible item when moving down and the first when moving up,
			// then selects the tab with that index; scrolling down with position 3 fully visible
			// selects tab 3 if at least four sections exist, and a position of -1 matches no tab.
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				if (scrolling) {
					val binding = binding ?: return
					val tabLayout = binding.tabLayout
					val layoutManager = recyclerView.layoutManager as LinearLayoutManager
					val visiblePos = if (dy > 0) {
						layoutManager.findLastCompletelyVisibleItemPosition()
					} else {
						layoutManager.findFirstCompletelyVisibleItemPosition()
					}
					productItems?.forEachIndexed { tabPosition, _ ->
						if (visiblePos == tabPosition &&
							tabLayout.selectedTabPosition != tabPosition
						) {
							tabLayout.getTabAt(tabPosition)?.select()
						}
					}
				}
			}

			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				scrolling =
					newState == RecyclerView.SCROLL_STATE_DRAGGING ||
							newState == RecyclerView.SCROLL_STATE_SETTLING
			}
		}

	/**
	 * Section list copied from the view model; its indexes are matched against tab positions.
	 */
	var productItems: List<Int>? = null

	override fun onProductDetails(model: ProductUiModel) {
		viewModel.openProductDetails(model)
	}

	override fun onClosed() {
		restaurantClosedDialog?.dismiss()
	}

	/**
	 * Kept so that the adapter's onClick callback can dismiss the dialog.
	 */
	private var deliveryInfoDialog: AlertDialog? = null

	/**
	 * Shows the restaurant's delivery price ranges.
	 */
	fun onRestaurantInfoClick(restaurant: RestaurantUiModel.Restaurant) {
		// Builds the list in code; a restaurant without a location or delivery ranges shows an
		// empty list.
		val context = context ?: return
		val list = RecyclerView(context).apply {
			layoutManager = LinearLayoutManager(context)
			adapter = DeliveryInfoAdapter(restaurant.location?.deliveryRange.orEmpty(), this@RestaurantDetailsFragment)
		}
		deliveryInfoDialog = AlertDialog.Builder(context).setView(list).show()
	}

	/**
	 * Clicking a delivery range dismisses the delivery info dialog.
	 */
	override fun onClick() {
		deliveryInfoDialog?.dismiss()
	}

	/**
	 * Argument keys read in onCreate; both must be present for the view model to be started.
	 */
	companion object {
		const val KEY_RESTAURANT_DATA = "restaurantData"
		const val KEY_DELIVERY_TYPE = "isTrainDelivery"
	}
}
