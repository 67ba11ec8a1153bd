/*
 * Drives the basket screen. It binds the layout, pads it for the status and navigation bars, and
 * connects four view-model LiveData streams and three views to shared observer and listener
 * classes, each given a different integer argument. Dialog and adapter callbacks are forwarded to
 * viewModel and its orderInteractor. A picked delivery slot is pushed into the basket list as a
 * change payload. Cart observation starts in onResume, and the delivery-time subscription is
 * disposed in onPause. The binding is held only while the view exists.
 */
package com.galrobex.clean.presentation.basket.basketDefault

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.galrobex.R
import com.galrobex.clean.presentation.basket.ClearBasketDialog
import com.galrobex.clean.presentation.basket.GetAirportOrderInfoBasketDialog
import com.galrobex.clean.presentation.basket.adapters.BasketAdapter
import com.galrobex.clean.presentation.basket.adapters.DeliveryTimeAdapter
import com.galrobex.clean.presentation.basket.models.InteractionProductModel
import com.galrobex.clean.presentation.basket.models.UpdateOrderTimeModel
import com.galrobex.clean.presentation.restaurantDetails.models.Info
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentBasketBinding
import com.galrobex.utils.extensions.dpToPx
import com.galrobex.utils.extensions.getNavigationBarHeight
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMarginsPartial

class BasketDefaultFragment : BaseFragment(R.layout.fragment_basket),
    ClearBasketDialog.ClickListener,
    BasketAdapter.BasketListener,
    GetAirportOrderInfoBasketDialog.ClickListener,
    DeliveryTimeAdapter.OnAirportSlotClickListener {

    /**
     * observeViewModel runs once, on first access, which normally happens in onViewCreated when
     * the LiveData streams are observed.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BasketDefaultViewModel::class.java].also { observeViewModel(it) }
    }

    var binding: FragmentBasketBinding? = null

    var basketDialog: AlertDialog? = null
    var airportInfoDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentBasketBinding.bind(view)
        this.binding = binding
        with(binding) {
            // The bottom margin is read before it is changed below, so the original value is added
            // to the navigation bar height rather than stacking on an already adjusted margin.
            // Layout params that are not MarginLayoutParams count as 0.
            val contentLayoutMarginBottom =
                contentLayout.layoutParams as? ViewGroup.MarginLayoutParams

            // Falls back to 0 when the fragment has no activity or window.
            val basePadding = activity?.window?.decorView?.let { getStatusBarHeight(it) } ?: 0
            rootLayout.setPadding(0, basePadding, 0, 0)
            contentLayout.setMarginsPartial(
                bottom = getNavigationBarHeight(requireView())
                        + (contentLayoutMarginBottom?.bottomMargin ?: 0)
            )
            // The extra 132 dp on top of the bar height and the margin lets the last rows scroll
            // clear of the content layout.
            itemsList.setPadding(
                itemsList.paddingLeft, itemsList.paddingTop, itemsList.paddingRight,
                getNavigationBarHeight(requireView())
                        + (contentLayoutMarginBottom?.bottomMargin ?: 0) + dpToPx(resources, 132)
            )

            with(viewModel) {
                cartInfo.observe(viewLifecycleOwner, BasketDataObserver(this@BasketDefaultFragment, 0))
                loaderState.observe(viewLifecycleOwner, BasketDataObserver(this@BasketDefaultFragment, 1))
                deliveryTime.observe(viewLifecycleOwner, BasketDataObserver(this@BasketDefaultFragment, 2))
                deliveryAddress.observe(viewLifecycleOwner, BasketDataObserver(this@BasketDefaultFragment, 3))
            }

            // The system back press goes through the same listener as the back button, and because
            // the callback is tied to viewLifecycleOwner it is removed when the view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                BasketDefaultClickListener(this@BasketDefaultFragment, 1).onClick(backButton)
            }

            clearButton.setOnClickListener(BasketDefaultClickListener(this@BasketDefaultFragment, 0))
            backButton.setOnClickListener(BasketDefaultClickListener(this@BasketDefaultFragment, 1))
            contentLayout.setOnClickListener(BasketDefaultClickListener(this@BasketDefaultFragment, 2))

            // The content layout's shadow is removed while scrolling up or when the list is at its
            // top (canScrollVertically(-1) is false). Otherwise it is raised to 30.
            itemsList.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                when {
                    scrollY < oldScrollY -> binding.contentLayout.elevation = 0f
                    !itemsList.canScrollVertically(-1) -> binding.contentLayout.elevation = 0f
                    else -> binding.contentLayout.elevation = 30f
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.observeCartInfo()
    }

    override fun onPause() {
        super.onPause()
        // The safe call skips this when no delivery-time subscription has been made yet.
        viewModel.deliveryTimeDisposable?.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not retained; onAirportSlotClick reads binding through
        // safe calls for this reason.
        binding = null
    }

    override fun onProductDecreased(product: Info.ProductShortUiModel) {
        // Increase and decrease take the same path: the count already on the product model is sent
        // and the product is stored again.
        viewModel.orderInteractor.run {
            addProduct(InteractionProductModel(product.id, product.quantity))
            setProducts(listOf(product))
        }
    }

    override fun onProductIncreased(product: Info.ProductShortUiModel) {
        viewModel.orderInteractor.run {
            addProduct(InteractionProductModel(product.id, product.quantity))
            setProducts(listOf(product))
        }
    }

    /**
     * The dialog is built once, and later checkouts show the stored instance again.
     */
    override fun onCheckout() {
        val dialog = airportInfoDialog
        if (dialog == null) {
            airportInfoDialog = GetAirportOrderInfoBasketDialog(requireContext(), this).showDialog()
        } else {
            dialog.show()
        }
    }

    override fun onContinueClicked() {
        airportInfoDialog?.dismiss()
    }

    override fun onPackageCountChanged(info: String) {
        viewModel.orderInteractor.setPhone(info)
    }

    override fun onCommentChanged(s: String) {
        viewModel.orderInteractor.setComment(s)
    }

    /**
     * The confirmation dialog is dismissed before the basket is cleared.
     */
    override fun onConfirmClear() {
        basketDialog?.dismiss()
        viewModel.clearBasket()
    }

    /**
     * Opens a fixed web address with an ACTION_VIEW intent. If no app can handle it, the exception
     * message is shown in a long toast.
     */
    override fun onClearBasket() {
        val url = "https://community.example/topic"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setData(Uri.parse(url))
        try {
            startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Toast.makeText(requireContext(), activityNotFoundException.message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onCancelClear() {
        basketDialog?.dismiss()
    }

    override fun onAirportSlotClick(startTime: String, oldIndex: Int, newIndex: Int) {
        // The payload asks the basket adapter for a partial update of the row two from the end.
        // For example, with 6 items that is position 4. If the binding or adapter is null, the
        // notify is skipped, but the time is still submitted to the view model.
        val adapter = binding?.itemsList?.adapter as BasketAdapter?
        adapter?.notifyItemChanged(
            adapter.itemCount - 2,
            UpdateOrderTimeModel(newIndex, oldIndex, startTime)
        )
        viewModel.onSubmitAirportDeliveryTime(startTime)
    }
}
