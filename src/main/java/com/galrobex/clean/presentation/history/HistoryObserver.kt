/*
 * Turns emissions for the history screen into view updates, and the kind fixed at construction
 * decides how each value is read. Kind 0 attaches the first page of orders and animates the list
 * in. Kinds 1 to 3 copy paging state into the fragment's paging listener. Any other kind appends a
 * page to the adapter that kind 0 attached.
 */
package com.galrobex.clean.presentation.history

import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Observer
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.databinding.FragmentHistoryBinding
import com.galrobex.utils.extensions.fadeIn

class HistoryObserver(val fragment: HistoryFragment, val kind: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val response = value as ArrayList<OrderInfoUiModel>?
                if (!response.isNullOrEmpty()) {
                    val binding = fragment.binding
                    if (binding != null) {
                        val historyRV = binding.historyList
                        // The adapter is set only once. A later kind 0 value that arrives while an
                        // adapter is attached is ignored, so further pages must come through the
                        // append path.
                        if (historyRV.adapter == null) {
                            historyRV.adapter = HistoryAdapter(response, fragment)
                            binding.progressView.fadeIn()
                            if (fragment.binding != null) {
                                fragment.binding!!.historyList.animate()
                                    .translationY(0f)
                                    .alpha(1f)
                                    .setInterpolator(AccelerateDecelerateInterpolator())
                                    .setDuration(450L)
                                    .startDelay = 50
                            }
                        }
                    }
                } else if (fragment.binding != null) fragment.binding!!.progressView.fadeIn()
                return
            }
            1 -> { //IS_LOADING
                // Needs a non-null Boolean whenever pagingListener is set; with no listener the
                // value is dropped.
                fragment.pagingListener?.isLoading = value as Boolean
                return
            }
            2 -> { //IS_LAST_PAGE
                fragment.pagingListener?.isLastPage = value as Boolean
                return
            }
            3 -> { //CURRENT_PAGE
                fragment.pagingListener?.currentPage = value as Int
                return
            }
        }
            // Reached for every kind outside 0 to 3.
            val response = value as List<OrderInfoUiModel>
            val binding: FragmentHistoryBinding = fragment.binding ?: return
            val historyRV = binding.historyList
            if (response.isNullOrEmpty().not()) {
                // Assumes a kind 0 value has already attached a HistoryAdapter; with no adapter
                // this cast throws.
                val adapter: HistoryAdapter = historyRV.adapter as HistoryAdapter
                // Example: 20 orders are shown and a page of 10 arrives. After addAll the size is
                // 30, so the insert starts at 30 - 10 = 20 and covers 10 items.
                adapter.orders.addAll(response)
                // notify the adapter about the appended page
                adapter.notifyItemRangeInserted(adapter.orders.size - response.size, response.size)
            }
    }
}
