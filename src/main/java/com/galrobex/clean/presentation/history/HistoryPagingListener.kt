/*
 * Loads a further page of order history when PagingListener calls loadPage. It flags isLoading for
 * the duration and hands the result, tagged with its page number, to UploadHistorySuccessConsumer.
 */
package com.galrobex.clean.presentation.history

import androidx.recyclerview.widget.LinearLayoutManager
import com.galrobex.clean.presentation.chooseRestaurant.PagingListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class HistoryPagingListener(layoutManager: LinearLayoutManager, private val fragment: HistoryFragment) : PagingListener(layoutManager) {

    override fun loadPage(page: Int) {
        fragment.viewModel.run {
            // Set before subscribing; doFinally clears it after success, error or disposal alike.
            isLoading.value = true

            disposables.addDisposable(
                orderInteractor.getDeliveryTime(page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { isLoading.value = false }
                    .subscribe(UploadHistorySuccessConsumer(this, page), UploadHistoryErrorConsumer(this))
            )
        }
    }
}
