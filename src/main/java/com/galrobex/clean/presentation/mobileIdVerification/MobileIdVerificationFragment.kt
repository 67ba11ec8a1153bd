/*
 * Shows the mobile ID confirmation page in a WebView and passes each finished page URL to
 * MobileIdVerificationViewModel, which decides whether the flow succeeded or failed. Arguments
 * read in onCreate seed the view model's confirmUrl, and the observer set up in onViewCreated then
 * loads it. The completion LiveData asks the host activity to show its pager. Back press and the
 * close image both exit through the view model's router.
 */
package com.galrobex.clean.presentation.mobileIdVerification

import android.net.http.SslError
import android.os.Bundle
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
import com.galrobex.databinding.FragmentMobileIdBinding
import com.galrobex.utils.extensions.getNavigationBarHeight
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMargins

class MobileIdVerificationFragment : BaseFragment(R.layout.fragment_mobile_id) {

    private var binding: FragmentMobileIdBinding? = null

    /**
     * Created on first access: in onCreate when a confirmUrl argument exists, otherwise in
     * onViewCreated.
     */
    val viewModel by lazy {
        MobileIdVerificationViewModelInitializer(this).invoke() as MobileIdVerificationViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a confirmUrl argument neither field is set, so no page loads and registration
        // stays false.
        arguments?.getString("confirmUrl")?.also { url ->
            val registration = arguments?.getBoolean("registration", false) ?: false
            viewModel.confirmUrl.value = url
            viewModel.registration = registration
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view while the fragment itself lives on.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.hideBottomNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentMobileIdBinding.bind(view)

        val statusBarHeight = getStatusBarHeight(view)
        binding?.titleText?.let { textView ->
            val params = textView.layoutParams as? ViewGroup.MarginLayoutParams
            textView.setMargins(
                0,
                (params?.topMargin ?: 0) + statusBarHeight,
                0,
                0
            )
        }

        // The web view keeps its top margin, but its bottom margin is replaced by the navigation
        // bar height rather than added to.
        val bottomMargin = getNavigationBarHeight(view)
        binding?.webView?.let {
            val params = it.layoutParams as? ViewGroup.MarginLayoutParams
            it.setMargins(
                0,
                params?.topMargin ?: 0,
                0,
                bottomMargin
            )
        }

        binding?.webView?.apply {
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            webViewClient = this@MobileIdVerificationFragment.webViewClient
        }

        // LiveData replays its last value to a new observer, so a recreated view loads the stored
        // URL again.
        viewModel.confirmUrl.observe(viewLifecycleOwner) { url ->
            url ?: return@observe
            binding?.webView?.loadUrl(backendUrl(url))
        }

        viewModel.completion.observe(viewLifecycleOwner) { completed ->
            completed ?: return@observe
            (activity as MainActivity?)?.showPager()
        }

        // Bound to the view lifecycle, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.router.exit()
        }

        binding?.imageView?.setOnClickListener {
            viewModel.router.exit()
        }
    }

    private val webViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (url != null) {
                viewModel.onReceiveUrl(url)
            }
        }

        // Any SSL error cancels the load, and nothing is reported to the view model.
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel()
        }
    }

    companion object
}
