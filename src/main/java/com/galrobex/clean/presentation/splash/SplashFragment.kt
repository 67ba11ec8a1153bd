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

    val viewModel by lazy { SplashViewModelSupplier(3, this).invoke() as SplashViewModel }

    @JvmField
    val notificationReceiver = NotificationBroadcastReceiver(this)

    @JvmField
    var binding: FragmentSplashBinding? = null
    /**
     * The binding is dropped and the receiver unregistered here, so both live only as long as the
     * view. The receiver is registered only while a push token is awaited, so it may not be.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        runCatching { context?.unregisterReceiver(notificationReceiver) }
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

    companion object {
        fun newInstance() = SplashFragment()
    }

}
