/*
 * Sets up the welcome screen: it binds the inflated view, moves the logo below the status bar,
 * wires three click targets and two link phrases, then observes the view model's URL and
 * navigation events. The link phrases use WelcomeActionHandler ids 0 and 1, which call back into
 * openUrl, and the LiveData observers use ids 2 and 3. The binding exists only between
 * onViewCreated and onDestroyView, so code that touches it must run in that window.
 */
package com.galrobex.clean.presentation.appWelcome

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.galrobex.R
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentAppWelcomeBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMargins
import com.jmperezra.commons.OnClickEvent
import com.jmperezra.highlighttextview.HighlightTextLimit
import com.jmperezra.highlighttextview.HighlightTextViewModel

class AppWelcomeFragment : BaseFragment(R.layout.fragment_app_welcome) {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view alive.
     */
    var binding: FragmentAppWelcomeBinding? = null

    /**
     * Built on first access, which is the observe calls in onViewCreated unless something reads it
     * earlier.
     */
    val viewModel by lazy {
        AppWelcomeViewModelProvider(this).invoke() as AppWelcomeViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentAppWelcomeBinding.bind(view)
        binding?.apply {
            // The status bar height is added to the logo's existing top margin, for example 16 px
            // plus 24 px gives 40 px.
            val statusBarHeight = getStatusBarHeight(view)
            // Push the logo below the status bar
            logoAppWelcome.setMargins(
                0,
                ((logoAppWelcome.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + statusBarHeight,
                0,
                0
            )

            // Each listener gets the same fragment and differs only by the integer it is given.
            btnSecondaryAppWelcome.setOnClickListener(AppWelcomeClickListener(this@AppWelcomeFragment, 0))

            btnPrimaryAppWelcome.setOnClickListener(AppWelcomeClickListener(this@AppWelcomeFragment, 1))

            textAppWelcomeActions.setOnClickListener(AppWelcomeClickListener(this@AppWelcomeFragment, 2))

            // The two phrases are styled as links, and their handlers (ids 0 and 1) open the
            // matching documents through openUrl.
            textAppWelcomeActions.renderHighlightViewModels(
                listOf(
                    HighlightTextViewModel(
                        "пользовательским соглашением",
                        R.style.LinkTextAppearance,
                        OnClickEvent(WelcomeActionHandler(this@AppWelcomeFragment, 0)),
                        0,
                        HighlightTextLimit.All(-1),
                        true,
                    ),
                    HighlightTextViewModel(
                        "политикой конфиденциальности",
                        R.style.LinkTextAppearance,
                        OnClickEvent(WelcomeActionHandler(this@AppWelcomeFragment, 1)),
                        0,
                        HighlightTextLimit.All(-1),
                        true,
                    ),
                )
            )
        }

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // Their first delivery is the initial null, which the handler ignores.
        viewModel.openUrlEvent
            .observe(viewLifecycleOwner, WelcomeActionHandler(this, 2))
        viewModel.navigateEvent
            .observe(viewLifecycleOwner, WelcomeActionHandler(this, 3))
    }

    /**
     * Opens the URL in any app that handles ACTION_VIEW. If startActivity throws, the exception is
     * caught and nothing happens.
     */
    fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
        } catch (e: Exception) {
        }
    }
}
