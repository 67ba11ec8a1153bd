/*
 * Scroll listener that requests the next page once the last visible row nears the end of the list.
 * It is guarded by flags that its owner keeps up to date.
 */
package com.galrobex.clean.presentation.chooseRestaurant

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled near its end. The screen's view model reports
 * back through isLoading, isLastPage and currentPage; isLoading is set here before the request so
 * that further scroll events do not ask for the same page again.
 */
abstract class PagingListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    var isLoading = false
    var isLastPage = false
    var currentPage = 1

    abstract fun loadPage(page: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (isLoading || isLastPage || layoutManager.itemCount == 0) return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // With 20 items, reaching position 17 (the third from last) or later loads page
        // currentPage + 1. No further page is requested until the owner clears isLoading.
        if (lastVisible >= layoutManager.itemCount - PAGE_THRESHOLD) {
            isLoading = true
            loadPage(currentPage + 1)
        }
    }

    companion object {
        private const val PAGE_THRESHOLD = 3
    }
}
