/*
 * Shows a captcha page in a WebView and reports its outcome. The page's script calls
 * WebJsInterface, which the WebView exposes as "NativeClient". A token is passed to
 * CaptchaViewModel, while show and hide events toggle the hint text and captcha image. When the
 * view model sets completion, the fragment asks MainActivity to show the pager. The binding lives
 * only from onViewCreated to onDestroyView, so every callback reaches views through binding?.
 */
package com.galrobex.clean.presentation.captcha

import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import com.galrobex.R
import com.galrobex.clean.data.web.backendUrl
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentCaptchaBinding
import com.galrobex.utils.extensions.getNavigationBarHeight
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.hide
import com.galrobex.utils.extensions.setMargins
import com.galrobex.utils.extensions.show

class CaptchaFragment : BaseFragment(R.layout.fragment_captcha) {

    val viewModel by lazy { CaptchaViewModelInitializer(this).invoke() as CaptchaViewModel }

    @JvmField
    var binding: FragmentCaptchaBinding? = null

    private val jsInterface = WebJsInterface(
        tokenCallback = {
            viewModel.onReceiveToken(it)
        },
        visibilityCallback = {
            Handler(Looper.getMainLooper()).post {
                when (it) {
                    true -> binding?.apply {
                        hintText.setText(R.string.captcha_hint_2)
                        hintText.show()
                        captchaImage.show()
                    }
                    false -> binding?.apply {
                        hintText.hide()
                        captchaImage.hide()
                    }
                }
            }
        }
    )
    private val _webViewClient = object : WebViewClient() {
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The load is cancelled on any SSL error, so the page is never shown over a failing
            // certificate check.
            handler?.cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCaptchaBinding.bind(view)

        val statusBarHeight = getStatusBarHeight(view)
        // Keeps the layout's top margin and adds the status bar height to it, e.g. 16 px + 24 px
        // gives 40 px, so the hint sits below the status bar.
        binding?.hintText?.setMargins(
            0,
            ((binding?.hintText?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + statusBarHeight,
            0,
            0
        )

        val bottomNavigationHeight = getNavigationBarHeight(view)
        // The top margin is kept and the bottom margin becomes the navigation bar height, so the
        // bar does not cover the page.
        binding?.webView?.setMargins(
            0,
            (binding?.webView?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            0,
            bottomNavigationHeight
        )

        binding?.webView?.apply {
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            webViewClient = _webViewClient
            // The interface is added before loadUrl so the page's script can find "NativeClient"
            // as soon as it runs.
            addJavascriptInterface(jsInterface, "NativeClient")
            loadUrl(backendUrl("https://captcha.example/smart/?sitekey=YOUR_SITE_KEY&invisible=true"))
        }
        // Completion starts as null, so the pager is shown only after the view model sets it to
        // Unit.
        viewModel.completion.observe(viewLifecycleOwner) { completion ->

            completion?.let {
                (activity as MainActivity?)?.showPager()
            }
        }
        // The callback is tied to the view lifecycle, so it is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.router.exit() }
        binding?.captchaImage?.setOnClickListener { binding?.webView?.clearFormData() }
    }

    /**
     * Runs on every resume, so the bottom navigation is hidden again after returning to this
     * screen.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.hideBottomNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
