/*
 * Launches MainActivity under Robolectric on a reset state and gives tests a small API over it.
 * idle advances the main looper and gives background Rx threads real time to post their answers,
 * screen polls the fragment tree for a resumed fragment of a type, and tap clicks a view by id and
 * then idles. launch has to come first: it resets RxJava's schedulers, the backend session and the
 * preferences, and only then builds the activity that every other call works on.
 */
package com.galrobex.testing

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrobex.clean.data.database.UserPreferences
import com.galrobex.clean.presentation.main.MainActivity
import com.squareup.picasso.PicassoProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Starts the app as a device does (the launcher activity, on a fresh install, against the backend
 * replacement) and drives it: lets time pass, finds the screens shown and taps their views.
 */
class AppDriver private constructor(val controller: ActivityController<MainActivity>) {
    /**
     * Read from the controller each time, so it is always the controller's current activity.
     */
    val activity: MainActivity get() = controller.get()

    /** Lets [seconds] of app time pass, giving the background threads time to answer. */
    fun idle(seconds: Long = 1): AppDriver {
        // A zero or negative count still passes one second.
        repeat(seconds.toInt().coerceAtLeast(1)) {
            // The real sleep lets background threads post their results before the looper's clock
            // moves on.
            Thread.sleep(150)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // A last idle runs whatever those tasks posted for now.
        shadowOf(Looper.getMainLooper()).idle()
        return this
    }

    /** Every fragment shown, the activity's and their children, depth first. */
    fun fragments(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * The shown screen of type [T], waiting for it to open: at least 30 s of app time, and on a
     * busy machine until 20 s of real time have passed, as the backend answers in real time.
     */
    inline fun <reified T : Fragment> screen(): T {
        val deadline = System.nanoTime() + 20_000_000_000L
        var waits = 0
        // Stops only once both limits are passed: thirty idles of at least a second of app time
        // each, and twenty seconds of real time.
        while (waits++ < 30 || System.nanoTime() < deadline) {
            // Only resumed fragments count, so a screen left on the back stack is not returned.
            fragments().filterIsInstance<T>().lastOrNull { it.isResumed }?.let { return it }
            idle()
        }
        error("${T::class.simpleName} is not shown; shown: ${fragments().filter { it.isResumed }.map { it.javaClass.simpleName }}")
    }

    /** Taps the view with [id] inside [fragment] and lets [seconds] pass. */
    fun tap(fragment: Fragment, id: Int, seconds: Long = 1): AppDriver {
        val view = fragment.requireView().findViewById<View>(id) ?: error("no view $id in ${fragment.javaClass.simpleName}")
        // performClick returns false when the view has no click listener.
        check(view.performClick()) { "view $id in ${fragment.javaClass.simpleName} took no click" }
        return idle(seconds)
    }

    companion object {
        /** A fresh install: empty preferences, a push token already delivered, then the launch. */
        fun launch(prepare: () -> Unit = {}): AppDriver {
            // A device creates the manifest's content providers at start; Robolectric leaves that
            // to the test. Picasso takes its context from its provider.
            Robolectric.setupContentProvider(PicassoProvider::class.java)
            // A new process has no timers left from an earlier one: the previous test's app keeps
            // polling on RxJava's threads, and its answers would reach this one's preferences.
            Schedulers.shutdown()
            // Restarting after the shutdown gives this test's app new scheduler threads.
            Schedulers.start()
            TestBackend.freshDevice()
            // commit writes synchronously, so the token is stored before the activity is built.
            UserPreferences.preferences.edit().putString("fcmToken", "test-token").commit()
            // prepare runs after the reset, so whatever it stores reaches the launch.
            prepare()
            // setup takes the activity through create, start and resume.
            return AppDriver(Robolectric.buildActivity(MainActivity::class.java).setup())
        }
    }
}
