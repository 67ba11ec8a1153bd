/*
 * Shows a payment page in a WebView and reports its outcome back to PaymentViewModel. The payment
 * URL and order sum arrive as fragment arguments and are handed to the view model in onCreate. The
 * view model's `paymentUrl` LiveData is observed once the view exists, and each value is loaded
 * into the WebView. Every finished page URL goes back to the view model, which decides on success
 * or error and exits. The binding is valid only between onViewCreated and onDestroyView.
 */
package com.galrobex.clean.presentation.paymentWebPage

import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.core.view.marginTop
import com.galrobex.R
import com.galrobex.clean.presentation.addCard.FragmentObserver
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentPaymentBinding
import com.galrobex.utils.extensions.getNavigationBarHeight
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMargins

class PaymentFragment : BaseFragment(R.layout.fragment_payment) {

    /**
     * Being lazy, the view model is created on first access, in onCreate, and `observeViewModel`
     * is attached just that once.
     */
    val viewModel: PaymentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PaymentViewModel::class.java].also { observeViewModel(it) }
    }
    /**
     * This is null outside the view's lifetime, so every use goes through a safe call.
     */
    var binding: FragmentPaymentBinding? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentPaymentBinding.bind(view)
        val statusBarHeight = getStatusBarHeight(view)
        binding?.run {
            // The status bar height is added to the title's own top margin. For example, a 24 px
            // bar and a 16 px margin give 40 px.
            titleText.setMargins(0, statusBarHeight + titleText.marginTop, 0, 0)
        }
        val navigationBarHeight = getNavigationBarHeight(view)
        binding?.run {
            webView.setMargins(0, webView.marginTop, 0, navigationBarHeight)

            webView.settings.domStorageEnabled = true
        }
        binding?.run {
            webView.settings.javaScriptEnabled = true
            webView.settings.builtInZoomControls = true
            // `webViewClient` is a property initializer, so it already exists when the view is
            // created even though it is declared further down.
            webView.webViewClient = webViewClient
        }
        // Each payment URL is loaded into the WebView.
        viewModel.paymentUrl.observe(viewLifecycleOwner, FragmentObserver(this) {
            (it as String?)?.let { url -> binding?.webView?.loadUrl(url) }
        })
        // Tying the callback to viewLifecycleOwner removes it with the view. While it is active,
        // back exits the screen through the router rather than going back in the WebView's
        // history.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onNavigateBack()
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The URL is forwarded only when the argument is present. The order sum may be null.
        arguments?.getString(ARG_PAYMENT_URL)?.let { url ->
            viewModel.setUrl(url,arguments?.getString(ARG_ORDER_SUM))
        }
    }

    val webViewClient = object : WebViewClient() {

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            println("===? onReceivedSslError=$error")
            // Cancelling aborts the load on any SSL error.
            handler?.cancel()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            println("===? onPageFinished=$url")
            if (url != null) {
                // Each finished page's URL is checked by the view model for success or error
                // markers.
                viewModel.isSuccessCallback(url)
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val url = request?.url.toString()
            println("===? url=$url")
            // Returning false lets the WebView load http and https URLs itself. Other schemes are
            // handed to an external activity.
            if (URLUtil.isNetworkUrl(url)) {
                return false
            }
            try {
                startActivity(Intent(Intent.ACTION_VIEW, request?.url))
                return true
            } catch (e: Exception) {
                val toast =
                    Toast.makeText(context, "Can't handle deeplink", Toast.LENGTH_LONG)
                toast.show()
                return true
            }
        }
    }

    companion object {
        private const val ARG_PAYMENT_URL = "paymentUrl"
        private const val ARG_ORDER_SUM = "orderSum"
    }
}
