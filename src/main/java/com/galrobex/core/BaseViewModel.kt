/*
 * Shared screen state: a loading flag and a message, posted from any thread with postValue and
 * read as LiveData by BaseFragment. A CompositeDisposable collects Rx subscriptions and is cleared
 * when the ViewModel is cleared. Several methods are aliases: showProgress, hideProgress and
 * onRequestFinished drive the loading flag, and showError and showMessage post to the same
 * errorMessage.
 */
package com.galrobex.core

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    private val _errorMessage = MutableLiveData<String?>(null)
    val errorMessage: LiveData<String?>
        get() = _errorMessage

    @JvmField
    val disposables = CompositeDisposable()

    val compositeDisposable: CompositeDisposable
        get() = disposables

    /**
     * Protected so that subclasses can set the value directly, for example with setValue on the
     * main thread.
     */
    protected val _loading = MutableLiveData<Boolean>(false)
    open val loading: LiveData<Boolean>
        get() = _loading

    override fun onCleared() {
        super.onCleared()

        // clear() disposes the current subscriptions but leaves the composite usable for new ones.
        disposables.clear()
    }

    /**
     * Whatever receiver this is called on, the disposable is added to this model's disposables
     * field.
     */
    fun CompositeDisposable.addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    operator fun CompositeDisposable.plusAssign(disposable: Disposable) = addDisposable(disposable)

    @JvmName("addDisposableTo")
    fun addDisposable(composite: CompositeDisposable, disposable: Disposable) {
        composite.addDisposable(disposable)
    }

    fun showLoading() {
        _loading.postValue(true)
    }

    fun hideLoading() {
        _loading.postValue(false)
    }

    fun showError(message: String) {
        _errorMessage.postValue(message)
    }

    fun showProgress() = showLoading()

    fun hideProgress() = hideLoading()

    fun onRequestFinished() = hideLoading()

    fun showMessage(message: String?) {
        _errorMessage.postValue(message)
    }

}
