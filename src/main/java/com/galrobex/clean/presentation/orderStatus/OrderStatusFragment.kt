/*
 * Shows the progress of one order passed in the arguments under "orderInfo". onCreate seeds the
 * view model's LiveData from that order and starts polling by its id. onViewCreated binds the
 * views, shifts the toolbar and bottom views clear of the system bars, observes the LiveData and
 * wires back presses and clicks. After that, statusChanged picks the visible block and status
 * text, progressChanged toggles the spinner and infoChanged writes the cooking time. All view
 * updates go through the nullable binding, so callbacks that arrive after onDestroyView change
 * nothing.
 */
package com.galrobex.clean.presentation.orderStatus

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.galrobex.R
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.orderInfo.OrderStatus
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentOrderStatusBinding
import com.galrobex.utils.extensions.getNavigationBarHeight
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMarginsPartial

class OrderStatusFragment : BaseFragment(R.layout.fragment_order_status) {
    /**
     * Mode 3 reaches the else branch of OrderStatusLazyInit, which takes the view model from
     * ViewModelProvider with this fragment's factory and passes it to observeViewModel. The result
     * comes back as Any?, hence the cast. It is created on first access, which happens in onCreate
     * when the arguments carry an order.
     */
    val viewModel: OrderStatusViewModel by lazy { OrderStatusLazyInit(3, this).invoke() as OrderStatusViewModel }
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is non-null only while a view
     * exists.
     */
    var binding: FragmentOrderStatusBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no parcelable, nothing is seeded and no polling starts. The status
        // is set right away, so the matching layout appears before the first poll returns.
        arguments?.getParcelable<OrderInfoUiModel>("orderInfo")?.let {
            viewModel.orderInfoLiveData.value = it
            viewModel.statusLiveData.value = it.status.orderStatus
            viewModel.getOrderInfo(it.id)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.hideBottomNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val nullableBinding = FragmentOrderStatusBinding.bind(view)
        binding = nullableBinding
        nullableBinding.apply {
            // Adds the status bar height to the margin from the layout, for example a 24 px bar
            // plus a 16 px top margin gives 40. Params that are not MarginLayoutParams count as 0.
            val toolbarMargin =
                getStatusBarHeight(view) + ((statusToolbarMasters.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            statusToolbarMasters.setMarginsPartial(top = toolbarMargin)
            val navigationMargin =
                getNavigationBarHeight(view) + ((courierProgressRestaurant.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            courierProgressRestaurant.setMarginsPartial(bottom = navigationMargin)
            // Unlike the progress bar, these included blocks get only the navigation bar height
            // and no margin of their own added.
            includeOrderStatusRestaurant.root.setMarginsPartial(bottom = getNavigationBarHeight(view))
            includeOrderStatusCourier.root.setMarginsPartial(bottom = getNavigationBarHeight(view))
        }

        // Observers bound to viewLifecycleOwner stop with the view. Values already seeded in
        // onCreate are delivered once the view starts.
        viewModel.progressLiveData.observe(viewLifecycleOwner, ::progressChanged)
        viewModel.statusLiveData.observe(viewLifecycleOwner, ::statusChanged)
        viewModel.statusLiveData.observe(viewLifecycleOwner, OrderStatusObserver(this, 0))
        viewModel.courierPhoneEvent.observe(viewLifecycleOwner, OrderStatusObserver(this, 1))
        viewModel.orderInfoLiveData.observe(viewLifecycleOwner, ::infoChanged)
        viewModel.orderInfoLiveData.observe(viewLifecycleOwner, OrderStatusObserver(this, 2))
        // Bound to the view lifecycle, so the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = BackPressHandler(this))
        binding?.apply {
            backOrderStatus.setOnClickListener { viewModel.router.exit() }
            includeOrderStatusCourier.callCourier.setOnClickListener(OrderStatusClickListener(this@OrderStatusFragment, 1))
            includeOrderStatusCourier.openMapCourier.setOnClickListener {
                // The click does nothing without a delivery address, because the URI is then null.
                val path = viewModel.orderInfoLiveData.value?.address?.let { "geo:${it.lat},${it.lng}" }
                // For example, lat 55.75 and lng 37.62 give "geo:55.75,37.62".
                val uri = path?.toUri()
                if (uri != null) {
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        // Restricting the package means only that maps app is asked to handle the
                        // geo URI.
                        setPackage("com.google.android.apps.maps")
                    }
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Both null and false hide the progress bar. Only true shows it and resets the estimated-time
     * text; false leaves the last text in place.
     */
    private fun progressChanged(inProgress: Boolean?) {
        binding?.apply {
            courierProgressRestaurant.isVisible = inProgress == true
            if (inProgress == true) {
                textViewEstimatedTime.setText(R.string.estimated_time)
            }
        }
    }

    /**
     * NEW and PREPARING hide the courier block with text mode 0, DELIVERY hides the restaurant
     * block with mode 1, and END hides the courier block with mode 2. This method never shows a
     * hidden block again.
     */
    private fun statusChanged(status: OrderStatus?) {
        val currentBinding = binding ?: return
        // Cancelled, unknown and null statuses leave the current layout untouched.
        when (status) {
            OrderStatus.NEW, OrderStatus.PREPARING -> {
                OrderStatusLazyInit(0, currentBinding).invoke()
                StatusTextSetter(this, currentBinding, 0).invoke()
            }
            OrderStatus.DELIVERY -> {
                OrderStatusLazyInit(1, currentBinding).invoke()
                StatusTextSetter(this, currentBinding, 1).invoke()
            }
            OrderStatus.END -> {
                OrderStatusLazyInit(2, currentBinding).invoke()
                StatusTextSetter(this, currentBinding, 2).invoke()
            }
            else -> return
        }
    }

    private fun infoChanged(info: OrderInfoUiModel?) {
        binding?.apply {
            info?.let {
                // The status's average time is the usual cooking time; a missing one reads as
                // empty.
                val cookingTime = it.status.averageTime.orEmpty()
                // For example, an average time of "40 min" gives "40 min обычно, до ".
                includeOrderStatusRestaurant.cookingTime.text = cookingTime + " обычно, до "
            }
        }
    }
}
