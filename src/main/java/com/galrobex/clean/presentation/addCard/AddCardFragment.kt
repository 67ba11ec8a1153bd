/*
 * Shows an add-card web page in a WebView and reports each finished page URL to AddCardViewModel,
 * which decides when to leave. The URL arrives as the addCardUrl argument and enters the view
 * model's LiveData in onCreate. It is loaded once onViewCreated observes it, and back presses go
 * to the view model.
 */
package com.galrobex.clean.presentation.addCard

import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.core.view.marginTop
import com.galrobex.R
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentAddCardBinding
import com.galrobex.utils.extensions.getNavigationBarHeight
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMarginsPartial

class AddCardFragment : BaseFragment(R.layout.fragment_add_card) {

    /**
     * The first access builds the view model through the factory and passes it to observeViewModel
     * once, and onCreate makes that first access.
     */
    val viewModel: AddCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AddCardViewModel::class.java].also { observeViewModel(it) }
    }
    private var binding: FragmentAddCardBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("addCardUrl")?.let(viewModel::setAddCardUrl)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view is not kept, which is why the URL observer reaches the
        // binding through a null check.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.hideBottomNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentAddCardBinding.bind(view).apply {
            val statusBarHeight = getStatusBarHeight(view)
            // Pushes the title below the status bar; for example, a margin of 16 plus a bar of 24
            // gives 40.
            textView.setMarginsPartial(top = textView.marginTop + statusBarHeight)

            val navigationBarHeight = getNavigationBarHeight(view)
            // Keeps the web view's top margin and lifts its bottom edge above the navigation bar.
            webView.setMarginsPartial(top = webView.marginTop, bottom = navigationBarHeight)

            webView.apply {
                settings.javaScriptEnabled = true
                settings.builtInZoomControls = true
                webViewClient = this@AddCardFragment.webViewClient
            }
        }


        viewModel.addCardUrl.observe(
            viewLifecycleOwner,
            FragmentObserver(this) {
                (it as String?)?.let { url ->
                    binding?.apply {
                        webView.loadUrl(url)
                    }
                }
            }
        )
        // Tied to the view lifecycle so the callback goes away with the view, and back leads to
        // the profile screen rather than popping.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.back()
        }
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            url?.let(viewModel::onWebViewPageFinished)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // A certificate error cancels the load instead of proceeding.
            handler?.cancel()
        }
    }
}
