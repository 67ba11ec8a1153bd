/*
 * A base fragment that injects itself through Dagger on attach. It turns a BaseViewModel's loading
 * and error LiveData into UI: a non-cancelable progress dialog while loading, and a toast for each
 * non-null message. viewModelFactory is filled only in onAttach, so getViewModelProviderFactory
 * works only from then on.
 */
package com.galrobex.core

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galrobex.customviews.ProgressDialog
import com.galrobex.di.DaggerViewModelFactory
import dagger.android.support.AndroidSupportInjection
import android.content.Context
import android.widget.Toast
import javax.inject.Inject

open class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    var alertDialog: AlertDialog? = null

    fun observeViewModel(viewModel: BaseViewModel) {
        viewModel.loading.observe(this, Observer<Boolean> { isLoading ->
            if (isLoading) {
                // The null check keeps repeated true values from stacking dialogs; the single
                // stored reference is the one the false branch dismisses.
                if (alertDialog == null) {
                    alertDialog = ProgressDialog(requireContext()).showDialog()
                }
            } else {
                alertDialog?.dismiss()
                alertDialog = null
            }
        })
        viewModel.errorMessage.observe(this, Observer<String?> { message ->
            if (message != null) {
                // A message ends loading, so the progress dialog closes when the toast appears.
                viewModel.hideLoading()
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    fun getViewModelProviderFactory(): ViewModelProvider.Factory {
        return viewModelFactory
    }

}
