/*
 * Sets up app-wide services once, in the main process only. The process name is compared with the
 * package name first; only on a match does it store the static references, apply the saved theme,
 * start MyTracker and AppMetrica, set the MapKit key and send unhandled RxJava errors to the
 * services locator. Dagger fills dispatchingAndroidInjector so that activities and fragments can
 * be injected through androidInjector. The companion fields stay unassigned in any other process.
 */
package com.galrobex.core

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.galrobex.R
import com.galrobex.clean.data.database.UserPreferences
import com.galrobex.utils.Alpha
import com.my.tracker.MyTracker
import com.yandex.mapkit.MapKitFactory
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import javax.inject.Inject

class BaseApplication : MultiDexApplication(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    /**
     * Lazy, so the holder is first read only when an RxJava error is reported.
     */
    private val servicesLocator by lazy { (MobileServicesLocatorHolder.instance) }

    /**
     * Matches this process id against the running app processes and returns null if none matches.
     */
    private fun getCurrentProcessName(): String? {
        val pid = Process.myPid()
        val manager = this.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == pid) return processInfo.processName
        }
        return null
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate() {
        super.onCreate()
        Alpha.requireMessage("packageName=" + packageName + " " + getCurrentProcessName())
        // A process whose name differs from packageName skips all of the setup below.
        if (packageName == getCurrentProcessName()) {
            // Initialize only in the main process
            appContext = applicationContext
            instance = this
            // The night mode is set before any activity starts, so the first screen already uses
            // the saved theme; a missing key means light.
            if (UserPreferences.preferences.getBoolean("isDarkTheme", false))
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

            MyTracker.initTracker(getString(R.string.my_tracker_id), this);

            val config  =
                YandexMetricaConfig.newConfigBuilder(getString(R.string.yandex_metric_app_key)).withLogs().build()
            YandexMetrica.activate(applicationContext, config)
            YandexMetrica.enableActivityAutoTracking(this)

            MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY")

            // A global handler sends RxJava errors that have no subscriber to receive them to the
            // locator, instead of the default handling.
            RxJavaPlugins.setErrorHandler { e ->
                servicesLocator.reportError(e)
            }
        }
    }

    companion object {
        /**
         * These are lateinit, so reading them in a process where onCreate skipped setup throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
        lateinit var instance: BaseApplication
            private set
    }

}
