/*
 * Runs a timed onboarding carousel. A ViewPager2 shows the adapter's pages, and an RxJava interval
 * fills the current page's progress bar, moving to the next page when the bar is full and opening
 * the welcome screen after the last page. Each page change resets the indicators to match the page
 * and restarts the countdown. onPause disposes the countdown and onResume starts it again, and
 * every start first disposes the previous subscription. The binding lives from onViewCreated to
 * onDestroyView, and the callbacks read it with ?., so ticks that arrive without a view do
 * nothing.
 */
package com.galrobex.clean.presentation.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.view.marginTop
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.galrobex.R
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentIntroductionBinding
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMargins
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class OnboardingFragment :
    BaseFragment(R.layout.fragment_introduction) {

    /**
     * Assigned in onViewCreated and cleared in onDestroyView; the page callback and the timer read
     * it null-safely.
     */
    private var binding: FragmentIntroductionBinding? = null
    val viewModel: OnboardingViewModel by viewModels { viewModelFactory }

    /**
     * Kept so that page changes and onPause can cancel the running countdown before another one
     * starts.
     */
    private var timerDisposable: Disposable? = null
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            timerDisposable?.dispose()
            binding?.apply {
                val mIndicator = indicator
                val mIndicator1 = indicator1
                val mIndicator2 = indicator2
                // Bars for pages already passed show full and later ones show empty; indicator,
                // indicator2 and indicator1 belong to pages 0, 1 and 2, the same mapping the timer
                // uses.
                when (position) {
                    0 -> {
                        mIndicator.setProgress(0, true)
                        mIndicator1.setProgress(0, true)
                        mIndicator2.setProgress(0, true)
                    }

                    1 -> {
                        mIndicator.setProgress(100, true)
                        mIndicator1.setProgress(0, true)
                        mIndicator2.setProgress(0, true)
                    }

                    2 -> {
                        mIndicator.setProgress(100, true)
                        mIndicator1.setProgress(0, true)
                        mIndicator2.setProgress(100, true)
                    }
                }
            }
            // Each newly selected page gets a fresh countdown from zero, including pages that the
            // timer itself advanced to.
            startTimer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(FragmentIntroductionBinding.bind(view)) {
            binding = this
            // Push the pager below the status bar
            val statusBarHeight = getStatusBarHeight(requireView())
            pager.setMargins(0, pager.marginTop + statusBarHeight, 0, 0)
            pager.adapter = OnboardingViewPagerAdapter()
            pager.registerOnPageChangeCallback(pageChangeCallback)

            button.setOnClickListener {
                viewModel.router.newRootScreen(Screens.appWelcomeScreen)
            }
        }
    }

    fun startTimer() {
        timerDisposable?.dispose()
        // 40 ticks of 500 ms give 20 seconds per page; map shifts ticks to 1..40 so the last one
        // reaches exactly 100%, e.g. tick 9 becomes 10, which is 25%.
        timerDisposable = Observable.interval(
            500L,
            TimeUnit.MILLISECONDS
        )
            .take(40L)
            .map { it + 1 }
            .subscribeOn(Schedulers.trampoline())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ value ->
                val percent =
                    (value.toDouble() / 40 * 100).toInt()
                binding?.apply {
                    val pagerPosition = pager.currentItem
                    when (pagerPosition) {
                        0 -> indicator.setProgress(percent, true)
                        1 -> indicator2.setProgress(percent, true)
                        2 -> indicator1.setProgress(percent, true)
                    }
                    // A full bar moves to the next page, or leaves onboarding after the last one
                    if (percent >= 100 && pagerPosition <= 1) {
                        // Setting currentItem fires onPageSelected, which disposes this timer and
                        // starts the next page's countdown.
                        pager.currentItem = pagerPosition + 1
                    } else if (percent >= 100) {
                        // Only reached on page 2, the last page, once its bar is full.
                        viewModel.router.newRootScreen(Screens.appWelcomeScreen)
                    }

                }
            }, {

            })
    }

    override fun onPause() {
        super.onPause()
        timerDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        startTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
