/*
 * Drives the airport basket screen: it binds the layout, fits padding and margins around the
 * system bars, and maps the view model's LiveData streams onto showing the list, progress, error
 * and clear controls. Scrolling writes the list offset into basketScreenState, whose observer
 * turns it into the content layout's bottom margin. Product, comment and count callbacks from the
 * adapter go straight to the view model's orderInteractor, while slot picks refresh the row second
 * from the end and submit the start time. Clearing and checkout each go through an AlertDialog
 * kept in a field so the callbacks can dismiss it.
 */
package com.galrobex.clean.presentation.basket.basketMenu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.basket.ClearBasketDialog
import com.galrobex.clean.presentation.basket.GetAirportOrderInfoBasketDialog
import com.galrobex.clean.presentation.basket.adapters.BasketAdapter
import com.galrobex.clean.presentation.basket.adapters.DeliveryTimeAdapter
import com.galrobex.clean.presentation.basket.basketDefault.BasketScrollListener
import com.galrobex.clean.presentation.basket.models.InteractionProductModel
import com.galrobex.clean.presentation.basket.models.UpdateOrderTimeModel
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.clean.presentation.restaurantDetails.models.Info
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentBasketBinding
import com.galrobex.utils.extensions.dpToPx
import com.galrobex.utils.extensions.getNavigationBarHeight
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.hide
import com.galrobex.utils.extensions.setMarginsPartial
import com.galrobex.utils.extensions.show
import kotlin.math.roundToInt

class BasketMenuFragment :
    BaseFragment(R.layout.fragment_basket),
    ClearBasketDialog.ClickListener,
    GetAirportOrderInfoBasketDialog.ClickListener,
    BasketAdapter.BasketListener,
    DeliveryTimeAdapter.OnAirportSlotClickListener {

    var binding: FragmentBasketBinding? = null


    val viewModel: BasketMenuViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BasketMenuViewModel::class.java].also { observeViewModel(it) }
    }

    var clearBasketDialog: AlertDialog? = null
    private var airportOrderInfoDialog: AlertDialog? = null
    /**
     * Stores the list's vertical scroll offset in basketScreenState; an unchanged offset returns
     * early, otherwise the same state object is mutated and reassigned so its observers run again.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val offset = recyclerView.computeVerticalScrollOffset()
            val screenState = viewModel.basketScreenState
            val state = screenState.value
            if (state?.scrollOffset == offset) return
            state?.scrollOffset = offset
            screenState.value = state
        }
    }

    /**
     * Also drops slotObserver, because if the view is destroyed while paused, onResume never got
     * to remove it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.basketData.removeObserver(slotObserver)
        binding = null

    }

    /**
     * Refreshes the adapter row second from the end, passing the emitted value as the change
     * payload; it does nothing without a binding or adapter.
     */
    private val slotObserver = Observer<Any?> { data ->
        (binding?.itemsList?.adapter as BasketAdapter?)?.let { adapter ->
            adapter.notifyItemChanged(
                adapter.itemCount - 2,
                data
            )
        }


    }

    /**
     * While paused, slotObserver listens to basketData; onResume takes it off again, and each call
     * also records the state on the view model.
     */
    override fun onPause() {
        super.onPause()
        viewModel.basketData.observe(viewLifecycleOwner, slotObserver)
        viewModel.screenState = BasketMenuViewModel.ScreenState.PAUSED
    }

    override fun onResume() {
        super.onResume()
        viewModel.basketData.removeObserver(slotObserver)
        viewModel.screenState = BasketMenuViewModel.ScreenState.RESUMED
    }

    override fun onStart() {
        super.onStart()
        (activity as MainActivity?)?.showBottomNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBasketBinding.bind(view)

        val contentLayout = binding!!.contentLayout

        // Pads the root below the status bar, or by 0 when there is no window.
        binding!!.rootLayout.setPadding(
            0,
            activity?.window?.decorView?.let { getStatusBarHeight(it) } ?: 0,
            0,
            0
        )
        // Navigation bar height plus the content layout's existing bottom margin, e.g. 48 + 16 =
        // 64.
        val bottomPadding =
            getNavigationBarHeight(requireView()) + ((contentLayout.layoutParams as? MarginLayoutParams)?.bottomMargin
                ?: 0)

        // The list gets 132 dp more bottom padding than the content layout's margin, e.g. 64 plus
        // the pixel value of 132 dp.
        val recyclerViewBottomPadding =
            bottomPadding + dpToPx(resources, 132)

        contentLayout.setMarginsPartial(
            bottom = bottomPadding
        )
        val itemsList = binding!!.itemsList
        itemsList.setPadding(
            itemsList.paddingLeft,
            itemsList.paddingTop,
            itemsList.paddingRight,
            recyclerViewBottomPadding
        )
        binding!!.backButton.hide()

        // Any basket data means content is ready: the list shows and the progress, error and empty
        // views hide.
        viewModel.basketData.observe(viewLifecycleOwner) {
            binding?.itemsList?.show()
            binding!!.progressBar.hide()
            binding!!.errorView.root.hide()
            binding!!.emptyView.root.hide()
        }

        // Only true acts: the error view shows and retry reloads the basket; false leaves the
        // error view as it is.
        viewModel.connectionError.observe(viewLifecycleOwner) {
            if (it == true) {
                binding!!.errorView.root.show()
                binding!!.errorView.retryButton.setOnClickListener {
                    viewModel.loadAirportBasket()
                }
            }
        }
        viewModel.orderMessage.observe(viewLifecycleOwner) {
            binding?.clearButton?.show()
            binding?.errorView?.root?.hide()
            binding?.progressBar?.hide()
        }
        // Only a true value triggers a reload.
        viewModel.refreshCart.observe(viewLifecycleOwner) {
            if (it == true) viewModel.loadAirportBasket()
        }
        viewModel.basketScreenState.observe(viewLifecycleOwner) { state ->
            val contentLayout = this.binding?.contentLayout ?: return@observe
            val params = contentLayout.layoutParams as? MarginLayoutParams ?: return@observe
            if (state == null) return@observe
            // At offset 0 the margin is minus the pixel value of 16 dp plus the navigation bar
            // height, rising linearly to the bar height alone at offset 255 and beyond it past
            // that, e.g. with 48 px per 16 dp, offset 128 gives -24 plus the bar.
            params.bottomMargin = (-(1 - state.scrollOffset / 255f) * dpToPx(resources, 16)).roundToInt()
                .plus(getNavigationBarHeight(requireView()))
            contentLayout.layoutParams = params
        }
        viewModel.cartInfo.observe(viewLifecycleOwner, BasketMenuObserver(this, 4))
        viewModel.loader.observe(viewLifecycleOwner, BasketMenuObserver(this, 0))
        viewModel.commentLive.observe(viewLifecycleOwner, BasketMenuObserver(this, 1))
        viewModel.deliveryNoteLive.observe(viewLifecycleOwner, BasketMenuObserver(this, 2))
        viewModel.scrollStateLive.observe(viewLifecycleOwner, BasketMenuObserver(this, 3))
        binding?.let {
            it.itemsList.addOnScrollListener(scrollListener)
            // The clear button opens ClearBasketDialog and keeps it so onConfirmClear and
            // onCancelClear can dismiss it.
            it.clearButton.setOnClickListener {
                clearBasketDialog = ClearBasketDialog(requireContext(), this).showDialog()
            }
            it.contentLayout.setOnClickListener(BasketMenuClickListener(this, 1))

            it.itemsList.setOnScrollChangeListener(BasketScrollListener(1))

        }
    }


    override fun onConfirmClear() {
        clearBasketDialog?.dismiss()
        viewModel.clearBasket()
    }

    override fun onCancelClear() {
        clearBasketDialog?.dismiss()
    }

    /**
     * Opens a web page through a VIEW intent; when no activity can handle it, a long toast shows
     * the exception message.
     */
    override fun onClearBasket() {
        val intent = Intent("android.intent.action.VIEW")
        intent.data = Uri.parse("https://community.example/topic-support")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onContinueClicked() {
        airportOrderInfoDialog?.dismiss()
    }

    override fun onPackageCountChanged(packageCount: String) {
        viewModel.orderInteractor.setPhone(packageCount)
    }

    override fun onCommentChanged(info: String) {
        viewModel.orderInteractor.setComment(info)
    }

    /**
     * Records the product's id and quantity, then hands the product as a one-item list to
     * setProducts; onProductDecreased takes the same steps.
     */
    override fun onProductIncreased(product: Info.ProductShortUiModel) {
        val orderInteractor = viewModel.orderInteractor
        orderInteractor.addProduct(InteractionProductModel(product.id, product.quantity))
        orderInteractor.setProducts(listOf(product))
    }

    override fun onProductDecreased(product: Info.ProductShortUiModel) {
        val orderInteractor = viewModel.orderInteractor
        orderInteractor.addProduct(InteractionProductModel(product.id, product.quantity))
        orderInteractor.setProducts(listOf(product))
    }

    /**
     * Creates the info dialog on the first checkout and reshows that same instance on later ones.
     */
    override fun onCheckout() {
        if (airportOrderInfoDialog == null) airportOrderInfoDialog =
            GetAirportOrderInfoBasketDialog(requireContext(), this).showDialog()
        else airportOrderInfoDialog!!.show()
    }

    /**
     * Builds the payload with the new index before the old one, then submits the start time to the
     * view model after the row refresh.
     */
    override fun onAirportSlotClick(startTime: String, oldIndex: Int, newIndex: Int) {
        (binding?.itemsList?.adapter as BasketAdapter?)?.let { adapter ->
            val slotModel = UpdateOrderTimeModel(newIndex, oldIndex, startTime)
            // refreshes the item second from the end of the list
            adapter.notifyItemChanged(adapter.itemCount - 2, slotModel)
        }
        viewModel.onSubmitAirportDeliveryTime(startTime)
    }



}
