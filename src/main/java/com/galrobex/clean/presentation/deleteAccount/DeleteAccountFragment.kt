/*
 * Shows the account-deletion web page in a WebView and reacts to the result that its view model
 * reports. The view model supplies the page URL through LiveData. The WebViewClient passes each
 * finished page's URL back to the view model, whose success or error event then makes the host
 * activity show its pager or restart. Back presses and taps on the header image both leave through
 * the view model's router.
 */
package com.galrobex.clean.presentation.deleteAccount

import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.core.view.marginTop
import androidx.lifecycle.ViewModelProvider
import com.galrobex.R
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentDeleteAccountBinding
import com.galrobex.utils.extensions.getNavigationBarHeight
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMargins

class DeleteAccountFragment : BaseFragment(
    R.layout.fragment_delete_account
) {
    private var _binding: FragmentDeleteAccountBinding? = null
    val binding: FragmentDeleteAccountBinding
        get() = _binding!!
    /**
     * Created lazily on first access, in onViewCreated, so observeViewModel runs once per fragment
     * instance.
     */
    val viewModel: DeleteAccountViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DeleteAccountViewModel::class.java].also { observeViewModel(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, which is why the LiveData observers below reach
        // the WebView through _binding.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.hideBottomNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentDeleteAccountBinding.bind(view)

        // Adds the status bar height to the title's existing top margin, e.g. a 16px margin with a
        // 24px status bar becomes 40px.
        binding.titleText.setMargins(
            0,
            getStatusBarHeight(view) + binding.titleText.marginTop,
            0,
            0
        )

        // Keeps the WebView's own top margin and reserves the navigation bar height at the bottom,
        // so the page isn't drawn under it.
        binding.webView.setMargins(
            0,
            binding.webView.marginTop,
            0,
            getNavigationBarHeight(view)
        )

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.builtInZoomControls = true
        // Set before the URL observer below loads anything, so every finished page reaches
        // checkConfirmPage.
        binding.webView.webViewClient = webViewClient

        // The URL is already set by the view model's init, so this observer gets it as soon as the
        // view becomes active; null values are skipped.
        viewModel.urlLiveData.observe(viewLifecycleOwner) { url ->
            if (url != null) {
                _binding?.webView?.loadUrl(url)
            }
        }
        viewModel.deleteSuccessEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                (activity as MainActivity?)?.showPager()
            }
        }
        viewModel.deleteErrorEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                (activity as MainActivity?)?.restartActivity()
            }
        }
        // Tied to the view lifecycle, so the callback is removed with the view, and back
        // navigation goes through the router instead of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.router.exit()
        }
        binding.headerImage.setOnClickListener { viewModel.router.exit() }
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            if (url == null) return

            viewModel.checkConfirmPage(url)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Any certificate error cancels the load rather than proceeding.
            handler?.cancel()
        }
    }
}
