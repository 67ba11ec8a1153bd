/*
 * Hosts the basket tab's nested navigation. While the fragment is resumed, it gives the injected
 * NavigatorHolder a navigator that draws into basketContainer, and it removes that navigator on
 * pause. Each resume also asks the view model to choose the basket screen, so the choice is
 * checked again whenever the tab comes back to the foreground.
 */
package com.galrobex.clean.presentation.main.rootBasket

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.galrobex.R
import com.galrobex.core.BaseFragment
import com.galrobex.navigation.NavigationHelper
import com.github.terrakok.cicerone.NavigatorHolder
import javax.inject.Inject

class RootBasketFragment : BaseFragment(R.layout.fragment_root_basket) {

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    private val viewModel by viewModels<RootBasketViewModel> { viewModelFactory }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        // The navigator is detached before the base pause runs. Router commands sent while the
        // fragment is paused are held by the holder until the next resume sets a navigator again.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(NavigationHelper(requireActivity(), R.id.basketContainer, childFragmentManager).createNavigator())
        // query runs after setNavigator, so any newRootScreen it issues is applied to this
        // container at once.
        viewModel.query()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout must contain the container the nested navigation draws into
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.basketContainer)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.basketContainer))
            )
        view as ConstraintLayout
    }
}
