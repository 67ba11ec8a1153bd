/*
 * Hosts the main shell: a bottom navigation bar above either a view pager or a fragment container
 * that a Cicerone navigator fills. onCreate injects dependencies and inflates the layout. It also
 * wires the view model's LiveData and loading Flow to UI handlers and handles analytics, the
 * notification permission and deep links. The navigator is attached to the NavigatorHolder only
 * between onResume and onPause. onResume also decides once per launch whether to open the splash
 * screen, using a flag that survives recreation through the saved state.
 */
package com.galrobex.clean.presentation.main

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galrobex.R
import com.galrobex.core.BaseActivity
import com.galrobex.core.BaseApplication
import com.galrobex.databinding.ActivityMainBinding
import com.galrobex.di.AppComponent
import com.galrobex.di.DaggerAppComponent
import com.galrobex.di.DaggerViewModelFactory
import com.galrobex.di.modules.AppModule
import com.galrobex.navigation.NavigationHelper
import com.galrobex.navigation.Screens
import com.galrobex.customviews.ProgressDialog
import com.galrobex.utils.extensions.invisible
import com.galrobex.utils.extensions.show
import com.galrobex.utils.extensions.setMarginsPartial
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import com.google.android.material.navigation.NavigationBarView
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MainActivity : BaseActivity() {
    @Inject
    lateinit var router: Router

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private var viewModel: MainViewModel? = null

    @JvmField
    var binding: ActivityMainBinding? = null

    private var dialog: AlertDialog? = null

    /**
     * True until the first onResume has done the start navigation; onSaveInstanceState saves it so
     * a recreated activity does not repeat that step.
     */
    private var shouldChangeNavigation = true

    private var savedState: Bundle? = null

    private val navigationKey = "shouldChangeNavigationKey"


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields, viewModelFactory included,
        // are set before they are used below and before super restores any fragments.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Reported only on a fresh launch, since a recreated activity gets a non-null bundle;
            // intents that reach the running instance are reported in onNewIntent.
            YandexMetrica.reportAppOpen(this)
        }

        binding = ActivityMainBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        intent?.extras?.get(ORDER_ID_KEY)
        savedState = savedInstanceState

        // A fresh launch has no bundle and yields true; a recreated activity reads the saved flag,
        // and a bundle without the key yields false.
        shouldChangeNavigation = savedInstanceState?.getBoolean(navigationKey) ?: true

        if (viewModel == null) {
            viewModel = ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]
        }
        
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            updateMargins(insets.systemWindowInsetTop, insets.systemWindowInsetBottom)
            insets
        }
        window.navigationBarColor = Color.TRANSPARENT
        window.statusBarColor = Color.TRANSPARENT

        binding?.apply {
            bottomNavigation.itemIconTintList = null
            bottomNavigation.setOnNavigationItemSelectedListener(MainNavigationListener(this@MainActivity))
            pager.isUserInputEnabled = false
        }
        viewModel?.apply {
            // Each event stream gets its own handler built with this activity and a distinct
            // index; the state streams below follow the same pattern with
            // MainActivityStateHandler, passed as a reference to its invoke.
            shouldRateApp.observe(
                this@MainActivity,
                BottomNavigationHandler(this@MainActivity, 0)
            )

            openRateApp.observe(
                this@MainActivity,
                BottomNavigationHandler(this@MainActivity, 1)
            )

            openAppMarket.observe(
                this@MainActivity,
                BottomNavigationHandler(this@MainActivity, 2)
            )

            openInternalReportBottomSheet.observe(
                this@MainActivity,
                BottomNavigationHandler(this@MainActivity, 3)
            )

            vpnActive.observe(this@MainActivity, MainActivityStateHandler(this@MainActivity, 0)::invoke)
            cartCount.observe(this@MainActivity, MainActivityStateHandler(this@MainActivity, 1)::invoke)
            proceedOrderAvailable.observe(this@MainActivity, MainActivityStateHandler(this@MainActivity, 2)::invoke)
            toastEvent.observe(this@MainActivity, MainActivityStateHandler(this@MainActivity, 3)::invoke)
            errorMessage.observe(this@MainActivity) { message ->
                if (message != null) Toast.makeText(this@MainActivity, message, Toast.LENGTH_SHORT).show()
            }

            // Each emission first dismisses any shown dialog, so at most one progress dialog is
            // tracked in dialog; true then opens a new one, false leaves none. Collection stops
            // when the activity is destroyed.
            isLoading.onEach { state ->
                dialog?.dismiss()
                if (state) {
                    dialog =
                        ProgressDialog(this@MainActivity).showDialog()
                }
            }.launchIn(lifecycleScope)
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        // An order id extra is reported as an openNotification event to both analytics services.
        intent.extras?.getString(ORDER_ID_KEY)?.let {
            YandexMetrica.reportEvent("openNotification", mapOf("orderId" to it))
            MyTracker.trackEvent("openNotification", mapOf("orderId" to it))
        }


        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        checkDeepLink(intent)

        binding?.root?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { _, insets -> insets }
        }
    }

    /**
     * Only the bottom inset is applied here: the container's top margin is set to 0, and its
     * bottom margin and the bottom bar's bottom padding both take the inset, so a 48px navigation
     * bar gives 48 for each.
     */
    private fun updateMargins(top: Int, bottom: Int) {
        binding?.apply {
            fragmentContainer.setMarginsPartial(top = 0)
            fragmentContainer.setMarginsPartial(bottom = bottom)
            bottomNavigation.setPadding(
                bottomNavigation.paddingLeft,
                bottomNavigation.paddingTop,
                bottomNavigation.paddingRight,
                bottom
            )
        }
    }


    /**
     * Registered as a field initializer, so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        YandexMetrica.reportAppOpen(this)
        checkDeepLink(intent)
    }

    override fun onPause() {
        // The navigator is detached while paused; Cicerone's NavigatorHolder keeps commands sent
        // meanwhile and applies them once onResume sets the navigator again. The order refresher
        // stopped below may likewise be restarted by onResume.
        navigatorHolder.removeNavigator()
        super.onPause()
        viewModel?.proceedOrderInfoDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()

        navigatorHolder.setNavigator(navigator)
        // On a fresh start open the splash screen, after a restore select the tab directly
        if (shouldChangeNavigation) {
            // Cleared before navigating, so later resumes skip this block and onSaveInstanceState
            // stores false: fresh launch true, first resume false, saved false, and recreation
            // reads false and opens no splash.
            shouldChangeNavigation = false
            // On a fresh launch savedState is null, null != false holds, and the splash screen
            // opens.
            if (savedState?.getBoolean(navigationKey) != false) {
                router.navigateTo(Screens.splashScreen)
            } else {
                binding?.apply {
                    bottomNavigation.selectedItemId = R.id.menu_home
                }
            }
        }

        viewModel?.apply {
            authTelegram()
            val userInteractor = userInteractor
            // The refresher starts unless the phone is confirmed and there are pending requests:
            // confirmed with none pending starts it, while confirmed with requests pending skips
            // it.
            if (!userInteractor.isPhoneConfirmed() || !userInteractor.hasPendingRequests()) {
                startProceedOrderRefresher()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(navigationKey, shouldChangeNavigation)
        super.onSaveInstanceState(outState)
    }

    val appComponent: AppComponent = DaggerAppComponent
        .builder()
        .setApplication(BaseApplication.instance)
        .setAppModule(AppModule(BaseApplication.appContext))
        .build()
        .also { it.injectBaseApplication(BaseApplication.instance) }

    fun restartActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Built once for R.id.fragment_container; onResume hands it to navigatorHolder, onPause
     * removes it, and showLoyaltyProgram drives it directly.
     */
    private val navigator =
        NavigationHelper(
            this,
            R.id.fragment_container,
            supportFragmentManager
        ).createNavigator()

    private var pagerAdapter: MainViewPager? = MainViewPager(this)


    private fun checkDeepLink(intent: Intent) {
        val appLinkAction = intent.action
        val appLinkData: Uri? = intent.data
        // Only an ACTION_VIEW intent with data counts; a URI whose last path segment is
        // telegram_auth triggers authTelegram, and other segments do nothing.
        if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null) {
            val appLinkType = appLinkData.lastPathSegment
            if (appLinkType != null) {
                when (appLinkType) {
                    TELEGRAM_AUTH_KEY -> {
                        viewModel?.authTelegram()
                    }
                }
            }
        }
    }


    private val navItemListener =
        NavigationBarView.OnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.menu_order -> {
                    // Each tab replaces the whole back stack with its root screen.
                    router.newRootScreen(Screens.historyScreen)
                    true
                }
                R.id.menu_home -> {
                    router.newRootScreen(Screens.trainSelectorScreen)
                    true
                }
                R.id.menu_wallet -> {
                    router.newRootScreen(Screens.loyaltyProgramScreen)
                    true
                }
                R.id.menu_profile -> {
                    router.newRootScreen(Screens.profileScreen)
                    true
                }
                else -> false
            }
        }

    fun showPager() {
        binding?.apply {
            // Keeps any adapter already set, so repeated calls do not reset the pager.
            if (pager.adapter == null) {
                if (pagerAdapter == null) {
                    pagerAdapter = MainViewPager(this@MainActivity)
                }
                pager.adapter = pagerAdapter
            }
            pager.show()

            // The pager and the fragment container take turns being visible: showPager hides the
            // container, and showLoyaltyProgram hides the pager.
            fragmentContainer.invisible()
        }
        showBottomNavigation()
    }

    /**
     * The wallet tab: the loyalty screen as the root of the activity's own container, over the
     * pages, as navItemListener routes menu_wallet. The pages keep their navigator for their screens.
     */
    fun showLoyaltyProgram() {
        binding?.apply {
            pager.invisible()
            fragmentContainer.show()
        }
        // Applied to the navigator directly rather than through router, so it bypasses the holder.
        // BackTo(null) returns to the root of the container's stack, then Replace swaps that root
        // for the loyalty screen.
        navigator.applyCommands(arrayOf(BackTo(null), Replace(Screens.loyaltyProgramScreen)))
    }

    fun selectHomeTab() {
        binding?.apply {
            // Setting selectedItemId goes through the bottom bar's selection listener, as a tap
            // would.
            bottomNavigation.selectedItemId = R.id.menu_home
        }
    }

    fun hideBottomNavigation() {
        binding?.bottomNavigation?.invisible()
    }

    fun showBottomNavigation() {
        binding?.bottomNavigation?.show()
    }

    var selectedTabId = R.id.menu_home

    /**
     * Tells the user that the sign-in is done and leaves the welcome screen for the main pages.
     */
    fun handleEvent() {
        Toast.makeText(this, R.string.login_success, Toast.LENGTH_SHORT).show()
        showPager()
    }

    companion object {
        private const val ORDER_ID_KEY = "order_id"

        private const val TELEGRAM_AUTH_KEY = "telegram_auth"
    }
}
