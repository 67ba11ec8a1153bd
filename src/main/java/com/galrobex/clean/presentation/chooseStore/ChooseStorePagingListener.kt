/*
 * Loads one page of restaurant products each time the base `PagingListener` calls `loadPage`. The
 * request runs on the IO scheduler, and results arrive on the main thread. They are handed to
 * `UploadStoresSuccess` or `UploadStoresError` with the page number. The subscription is
 * registered in the view model's disposables.
 */
package com.galrobex.clean.presentation.chooseStore

import androidx.recyclerview.widget.GridLayoutManager
import com.galrobex.clean.presentation.chooseRestaurant.PagingListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ChooseStorePagingListener(
    layoutManager: GridLayoutManager,
    private val fragment: ChooseStoreFragment
) : PagingListener(
    layoutManager
) {
    override fun loadPage(page: Int) {
        with(fragment) {
            with(viewModel) {
                // This sets `loading` synchronously, so it must run on the main thread.
                // `doFinally` resets it with `postValue` after success, error or disposal.
                loading.value = true
                addDisposable(disposables, restaurantInteractor.getRestaurantProducts(page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { loading.postValue(false) }
                    .subscribe(
                        UploadStoresSuccess(viewModel, page),
                        UploadStoresError(viewModel)
                    )
                )

            }
        }

    }
}
