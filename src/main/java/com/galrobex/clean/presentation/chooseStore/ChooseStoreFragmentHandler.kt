/*
 * Routes fragment callbacks through one Function1 whose action code picks a branch: leave via the
 * router, update the paging listener, set the title, append a page of stores, or install a new
 * adapter. p1 is cast to the type each branch expects.
 */
package com.galrobex.clean.presentation.chooseStore

import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.chooseStore.adapters.StoresPagingAdapter
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel.Restaurant

// Callbacks of ChooseStoreFragment; [action] selects which one this instance runs.
class ChooseStoreFragmentHandler(
    private val fragment: ChooseStoreFragment,
    private val action: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> fragment.viewModel.router.exit()
            1 -> {
                fragment.pagingListener.isLastPage = p1 as Boolean
                fragment.binding?.storesList?.setHasFixedSize(true)
            }
            2 -> fragment.pagingListener.isLoading = p1 as Boolean
            3 -> fragment.pagingListener.currentPage = p1 as Int
            4 -> {
                val title = p1 as String?
                fragment.binding?.titleText?.text =
                    if (!title.isNullOrEmpty()) title else fragment.getString(R.string.choose_store_title)
            }
            5 -> {
                fragment.binding?.storesList?.apply {
                    val stores = (p1 as List<Restaurant>)
                    if (stores.isNotEmpty()) {
                        val pagingAdapter = (adapter as StoresPagingAdapter)
                        // If the adapter's item list is null, the new page is dropped; an empty
                        // incoming page changes nothing.
                        val newStores = pagingAdapter.stores.items ?: return
                        newStores.addAll(stores)
                        // Submitting a copy gives the differ a new list instance, because
                        // AsyncListDiffer skips a list identical to the one it already holds.
                        pagingAdapter.differ.submitList(newStores.toList())
                    }
                }
            }
            else -> {
                val model = p1 as RestaurantUiModel?
                if (model != null) {
                    fragment.binding?.storesList?.run {
                        // A non-null model replaces the whole adapter; a null model leaves the
                        // current list untouched.
                        val adapter = StoresPagingAdapter(model, fragment)
                        adapter.differ.submitList(model.items.orEmpty().toList())
                        setAdapter(adapter)
                    }
                }
            }
        }
    }
}
