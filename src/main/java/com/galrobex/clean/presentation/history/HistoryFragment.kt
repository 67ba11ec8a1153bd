/*
 * Shows order history from HistoryViewModel. On view creation it binds the layout, pushes the
 * empty-state text below the status bar, attaches a HistoryPagingListener and observes the view
 * model's LiveData. Back navigation, from the system or the on-screen button, exits through the
 * router, and tapping an order opens one of two detail screens.
 */
package com.galrobex.clean.presentation.history

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrobex.R
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentHistoryBinding
import com.galrobex.models.DeliveryType
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMarginsPartial

class HistoryFragment : BaseFragment(R.layout.fragment_history), HistoryAdapter.ClickListener {

    val viewModel: HistoryViewModel by lazy { ModelSupplier(0, this).invoke() as HistoryViewModel }

    /**
     * Non-null only between onViewCreated and onDestroyView, which is why the observers use safe
     * calls on it.
     */
    var binding: FragmentHistoryBinding? = null

    var pagingListener: HistoryPagingListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentHistoryBinding.bind(view).also { binding = it }.apply {
            val statusBarHeight = getStatusBarHeight(view)

            // Adds the status bar height to the text's existing top margin, or to zero when its
            // layout params carry no margins.
            emptyText.setMarginsPartial(
                top = statusBarHeight + ((emptyText.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            )

            historyList.setHasFixedSize(true)
            // The layout manager must already be a LinearLayoutManager set by the layout, or this
            // cast throws.
            historyList.addOnScrollListener(
                HistoryPagingListener(historyList.layoutManager as LinearLayoutManager, this@HistoryFragment)
                    .also { pagingListener = it }
            )

            // Each new orders value gets a brand-new adapter, so the rows come entirely from that
            // list.
            viewModel.orders.observe(viewLifecycleOwner) {
                binding?.historyList?.adapter = HistoryAdapter(it, this@HistoryFragment)
            }

            viewModel.isEmpty.observe(viewLifecycleOwner) {
                binding?.emptyText?.isVisible = it
            }

            viewModel.isLoading.observe(viewLifecycleOwner) {
                binding?.progressView?.isVisible = it
            }

            // Keeps the listener's currentPage equal to the page last loaded, or to 1 after
            // OrdersResetConsumer resets it.
            viewModel.page.observe(viewLifecycleOwner) {
                pagingListener?.currentPage = it
            }

            // A loaded page is appended to the current adapter; the paging listener learns when a
            // load ends and when an empty page marks the last one.
            val fragment = this@HistoryFragment
            viewModel.pendingOrders.observe(viewLifecycleOwner, HistoryObserver(fragment, 4))
            viewModel.isLoading.observe(viewLifecycleOwner, HistoryObserver(fragment, 1))
            viewModel.isEmpty.observe(viewLifecycleOwner, HistoryObserver(fragment, 2))

            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.router.exit() }
            binding?.backImage?.setOnClickListener { viewModel.router.exit() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.showBottomNavigation()
    }

    override fun onOrderClick(model: OrderInfoUiModel) {
        with(viewModel.router) {
            // Orders delivered to a train open the redesigned info screen, and every other
            // delivery type opens the standard one.
            when (model.deliveryType) {
                DeliveryType.TO_TRAIN -> navigateTo(Screens.orderInfoRedesignScreen(model))
                else                  -> navigateTo(Screens.orderInfoScreen(model))
            }
        }
    }

}
