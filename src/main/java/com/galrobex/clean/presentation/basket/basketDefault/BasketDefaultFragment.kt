package com.galrobex.clean.presentation.basket.basketDefault

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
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

    val viewModel by lazy { getViewModel<BasketDefaultViewModel>() }

    var binding: FragmentBasketBinding? = null

    var basketDialog: AlertDialog? = null
    var airportInfoDialog: AlertDialog? = null

    override fun onViewCreated(view: View) {
        val binding = FragmentBasketBinding.bind(view)
        this.binding = binding
        with(binding) {
            // Read once here, before setMarginsPartial changes it, so the navigation bar height is
            // added to the layout's own margin and not to an already adjusted one.
            val contentLayoutMarginBottom =
                contentLayout.layoutParams as? ViewGroup.MarginLayoutParams

            val basePadding = activity?.window?.decorView?.getStatusBarHeight() ?: 0
            rootLayout.setPadding(0, basePadding, 0, 0)
            contentLayout.setMarginsPartial(
                bottomMargin = requireView().getNavigationBarHeight()
                        + (contentLayoutMarginBottom?.bottomMargin ?: 0)
            )
            // The extra 132dp, together with the navigation bar and margin, keeps the last list
            // items scrollable above the bottom content layout.
            itemsList.setPadding(
                itemsList.paddingLeft, itemsList.paddingTop, itemsList.paddingRight,
                requireView().getNavigationBarHeight()
                        + (contentLayoutMarginBottom?.bottomMargin ?: 0) + resources.dpToPx(132)
            )

            with(viewModel) {
                cartInfo.observe(viewLifecycleOwner) { data ->
                    itemsList.adapter = BasketAdapter(cartInfo = data.first, cartProducts = data.second, listener = this@BasketDefaultFragment)
                }

                loaderState.observe(viewLifecycleOwner) { isLoading ->
                    loaderLayout.isVisible = isLoading
                }

                deliveryTime.observe(viewLifecycleOwner) { time ->
                    deliveryTimeText.text = time
                }

                deliveryAddress.observe(viewLifecycleOwner) { data ->
                    deliveryAddressText.text = data
                }
            }

            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { navigateBack() }

            clearButton.setOnClickListener { clearBasket() }
            backButton.setOnClickListener { navigateBack() }
            contentLayout.setOnClickListener { checkout() }

            // Elevation is dropped when scrolling up or resting at the top, and raised to 30 only
            // while content is scrolled under the bottom layout.
            itemsList.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                when {
                    scrollY < oldScrollY -> binding.contentLayout.elevation = 0f
                    !itemsList.canScrollVertically(-1) -> binding.contentLayout.elevation = 0f
                    else -> binding.contentLayout.elevation = 30f
                }
            }
        }
    }

    /**
     * The cart is observed again on every resume and the delivery time subscription is disposed on
     * pause, so updates arrive only while the screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.observeCartInfo()
    }

    override fun onPause() {
        super.onPause()
        viewModel.deliveryTimeDisposable?.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view binding is not kept after the view is destroyed; callbacks reading
        // binding then see null.
        binding = null
    }

    override fun onProductAdded(product: Info.ProductShortUiModel) {
        // Increase and add take the same path: the count already on the product model is sent and
        // the product is stored again.
        viewModel.orderInteractor.run {
            addProduct(InteractionProductModel(product.id, product.count))
            setProducts(listOf(product))
        }
    }

    override fun onProductIncreased(product: Info.ProductShortUiModel) {
        viewModel.orderInteractor.run {
            addProduct(InteractionProductModel(product.id, product.count))
            setProducts(listOf(product))
        }
    }

    override fun onCheckout() {
        // The dialog is created once and reused on later checkouts; onContinueClicked only
        // dismisses it.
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
        viewModel.updateInfo(info)
    }

    override fun onCommentChanged(s: String?) {
        viewModel.updateComment(s)
    }

    override fun onConfirmClear() {
        basketDialog?.dismiss()
        viewModel.clearBasket()
    }

    /**
     * Clearing the basket from the adapter opens a web page rather than the confirm dialog;
     * without a browser the exception message is shown as a toast.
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
        // The time slot row is taken to be second from the end of the basket list, so that
        // position shifts if the adapter's rows change.
        val adapter = binding?.itemsList?.adapter as BasketAdapter?
        adapter?.updateItem(
            adapter.itemCount - 2,
            UpdateOrderTimeModel(startTime, oldIndex, newIndex)
        )
        viewModel.onSubmitAirportDeliveryTime(startTime)
    }
}
