/*
 * Hosts the choose-restaurant tab's nested navigation. It attaches a navigator for vContainer to
 * the injected NavigatorHolder while resumed and detaches it on pause. The view model is built
 * lazily through RootChooseRestaurantViewModelInitializer and is first touched in onViewCreated,
 * which starts its one-time choice of the first screen. Unlike the basket fragment, resuming does
 * not run that choice again.
 */
package com.galrobex.clean.presentation.main.rootChooseRestaurant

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

class RootChooseRestaurantFragment : BaseFragment(R.layout.fragment_root_choose_restaurant) {

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * The lazy delegate keeps one instance per fragment, and the initializer's result is cast to
     * the view model type.
     */
    private val viewModel by lazy { RootChooseRestaurantViewModelInitializer(this).invoke() as RootChooseRestaurantViewModel }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        // The navigator is detached before the base pause, so commands reach vContainer only while
        // the fragment is resumed.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(NavigationHelper(requireActivity(), R.id.vContainer, childFragmentManager).createNavigator())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout must contain the container the nested navigation draws into
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.vContainer)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.vContainer))
            )
        view as ConstraintLayout
        // Creates the view model, which starts choosing the first screen
        viewModel
    }

}
