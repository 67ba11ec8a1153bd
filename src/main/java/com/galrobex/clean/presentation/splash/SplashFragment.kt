package com.galrobex.clean.presentation.splash

import android.os.Bundle
import android.view.View
import com.galrobex.R
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentSplashBinding
import com.galrobex.services.NotificationBroadcastReceiver

/**
 * Listens for push token broadcasts and reacts to the splash view model's launch state through
 * four observers.
 */
class SplashFragment : BaseFragment(R.layout.fragment_splash),
    NotificationBroadcastReceiver.TokenReceivedListener {

    private val viewModel by viewModel<SplashViewModel>()

    private val notificationReceiver = NotificationBroadcastReceiver(this)

    private var binding: FragmentSplashBinding? = null
    /**
     * The binding is dropped and the receiver unregistered here, so both live only as long as the
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        context?.unregisterReceiver(notificationReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewModel) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentSplashBinding.bind(view)

        // The second argument tells SplashFragmentFunction which LiveData it is observing: 0 user
        // loaded, 1 push token ready, 2 captcha passed, 3 no network.
        userLoaded.observe(
            viewLifecycleOwner,
            SplashFragmentFunction(this@SplashFragment, 0),
        )
        pushTokenReady.observe(
            viewLifecycleOwner,
            SplashFragmentFunction(this@SplashFragment, 1),
        )
        captchaPassed.observe(
            viewLifecycleOwner,
            SplashFragmentFunction(this@SplashFragment, 2),
        )
        noNetwork.observe(
            viewLifecycleOwner,
            SplashFragmentFunction(this@SplashFragment, 3),
        )
    }

}
