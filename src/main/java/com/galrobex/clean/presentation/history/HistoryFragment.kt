package com.galrobex.clean.presentation.history

import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrobex.R
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentHistoryBinding
import com.galrobex.models.DeliveryType
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMargins
import com.github.terrakok.cicerone.Router

class HistoryFragment : BaseFragment(R.layout.fragment_history), HistoryAdapter.ClickListener {

    val viewModel: HistoryViewModel by lazy { ViewModelProvider(this)[HistoryViewModel::class.java] }

    /**
     * Cleared in onDestroyView, so observers reach the views only through safe calls.
     */
    private var binding: FragmentHistoryBinding? = null

    private var pagingListener: HistoryPagingListener? = null

    override fun onViewCreated(view: View) {
        FragmentHistoryBinding.bind(view).also { binding = it }.apply {
            val statusBarHeight = getStatusBarHeight(requireContext())

            // Pushes the empty-state text below the status bar and keeps any top margin set in the
            // layout.
            emptyTextView.setMargins(
                topMargin = statusBarHeight + ((emptyTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            )

            historyList.setHasFixedSize(true)
            // The paging listener is kept so that page updates from the view model can set its
            // current page.
            historyList.j(
                HistoryPagingListener(historyList.layoutManager as LinearLayoutManager, this@HistoryFragment)
                    .also { pagingListener = it }
            )

            viewModel.orders.observe(viewLifecycleOwner) {
                // Each emitted list gets a new adapter rather than updating the old one.
                binding?.historyList?.adapter = HistoryAdapter(it, this@HistoryFragment)
            }

            viewModel.isEmpty.observe(viewLifecycleOwner) {
                binding?.emptyTextView?.isVisible = it
            }

            viewModel.isLoading.observe(viewLifecycleOwner) {
                binding?.orderProgress?.isVisible = it
            }

            viewModel.page.observe(viewLifecycleOwner) {
                pagingListener?.currentPage = it
            }

            viewModel.pendingOrders.observe(viewLifecycleOwner) {
                // Any pendingOrders emission redraws every row of the current adapter.
                binding?.historyList?.adapter?.notifyDataSetChanged()
            }

            // The back press and the back image both leave the screen through the router; the
            // callback is tied to the view lifecycle.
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
            // Train deliveries open the redesigned order-info screen; every other delivery type
            // opens the regular one.
            when (model.deliveryType) {
                DeliveryType.TO_TRAIN -> Router.d(this, Screens.orderInfoRedesignScreen(model))
                else                  -> Router.d(this, Screens.orderInfoScreen(model))
            }
        }
    }

}
