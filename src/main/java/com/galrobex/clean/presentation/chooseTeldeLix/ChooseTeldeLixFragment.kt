/*
 * Shows a train's delivery stations in a list with matching tabs, and turns a tapped station into
 * a selection on ChooseTeldeLixViewModel. The list and the tabs follow each other: while the user
 * scrolls, the visible item picks the tab, and a tapped tab scrolls the list. The app bar's
 * collapse fraction fades the train name. A station click joins the station's date and time into
 * one "yyyy-MM-dd'T'HH:mm:ss" string, stores it with the station id and calls onStationChange. The
 * dialog callbacks reset sessionExpired, skip the station, or clear the basket.
 */
package com.galrobex.clean.presentation.chooseTeldeLix

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.chooseTeldeLix.adapters.ChooseTeldeLixAdapter
import com.galrobex.clean.presentation.chooseTeldeLix.adapters.StationRestaurantsAdapter
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.chooseStation.ClearBasketByOrderInfoDialog
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoUiModel
import com.galrobex.clean.presentation.restaurantDetails.dialogs.ChangeRestaurantDialog
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentChooseTeldeLixBinding
import com.galrobex.utils.extensions.dpToPx
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.hideKeyboard
import com.galrobex.utils.extensions.setMarginsPartial
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import java.text.SimpleDateFormat
import java.util.Calendar

class ChooseTeldeLixFragment : BaseFragment(R.layout.fragment_choose_delivery_station),
    ChooseTeldeLixAdapter.OnStationClickListener,
    ClearBasketByOrderInfoDialog.ClickListener,
    TabLayout.OnTabSelectedListener,
    StationRestaurantsAdapter.RestaurantsListener,
    ChangeRestaurantDialog.ChangeRestaurantDialogListener {

    /**
     * Built on first access. That same access also passes the new view model to observeViewModel,
     * so whichever member touches viewModel first triggers that setup.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChooseTeldeLixViewModel::class.java].also { observeViewModel(it) }
    }
    /**
     * Non-null only between onViewCreated and onDestroyView, so every later use goes through
     * binding?.
     */
    @JvmField var binding: FragmentChooseTeldeLixBinding? = null
    var dialog: AlertDialog? = null
    var confirmDialog: AlertDialog? = null
    @JvmField var maxLogoWidth: Int = 0
    /**
     * Holds the toolbar height after the status bar height is added. For example, 168 px plus a 72
     * px status bar gives 240.
     */
    @JvmField var toolbarHeight: Int = 0
    @JvmField var dividerSpacing: Int = 0
    @JvmField var isScrollingToStation: Boolean = false

    // Passes the collapse fraction of the app bar: 0 when expanded, 1 when collapsed
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        appBarOffsetChange(-verticalOffset.toFloat() / appBarLayout.totalScrollRange)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentChooseTeldeLixBinding.bind(view).apply {
            // Push the toolbar and the top image below the status bar
            val statusBarHeight = getStatusBarHeight(requireView())
            // Padding and height both grow by the status bar height, so the toolbar's content
            // keeps its size and sits below the bar.
            toolbar.updatePadding(top = toolbar.paddingTop + statusBarHeight)
            toolbar.updateLayoutParams {
                height += statusBarHeight
            }
            // Read after updateLayoutParams so that it includes the added status bar height.
            toolbarHeight = toolbar.layoutParams.height
            skipContainer.setMarginsPartial(top = skipContainer.marginTop + statusBarHeight)
            // Both widths are converted from dp to pixels for the current screen density.
            maxLogoWidth = dpToPx(resources, 250)
            dividerSpacing = dpToPx(resources, 32)
            // Each value is shown by the ChooseTeldeLixUiObserver kind that expects its type.
            val fragment = this@ChooseTeldeLixFragment
            viewModel.stations.observe(viewLifecycleOwner, ChooseTeldeLixUiObserver(fragment, 0))
            viewModel.sessionExpired.observe(viewLifecycleOwner, ChooseTeldeLixUiObserver(fragment, 1))
            viewModel.selectedRestaurant.observe(viewLifecycleOwner, ChooseTeldeLixUiObserver(fragment, 2))
            viewModel.trainInfo.observe(viewLifecycleOwner, ChooseTeldeLixUiObserver(fragment, 3))
            viewModel.stationMismatch.observe(viewLifecycleOwner, ChooseTeldeLixUiObserver(fragment, 4))
            // Registered with viewLifecycleOwner, so the back handler is removed when the view is
            // destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = ChooseTeldeLixUiObserver(fragment, 5))
            backButton.setOnClickListener(ChooseTeldeLixClickListener(fragment, 0))
            buttonSkip.setOnClickListener { onSkipClicked() }
            collapsingToolbarLayout.addOnOffsetChangedListener(appBarOffsetListener)
            collapsingToolbarLayout.addOnOffsetChangedListener(AppBarOffsetListener(fragment, 0))
            skipContainer.setOnClickListener { onSkipClicked() }
            // The fragment keeps this same listener instance so that onTabSelected can detach it
            // and attach it again.
            recyclerView.addOnScrollListener(stationsScrollListener)
        }
    }

    // Cancelling the clear-basket dialog sends the station again, asking to clear the basket.
    override fun onDismiss() {
        viewModel.sessionExpired.value = false
        viewModel.onStationChange(true, null)
    }


    /**
     * Only clears the flag; the station choice is left as it was.
     */
    override fun onKeepBasket() {
        viewModel.sessionExpired.value = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden before binding is cleared, because after that the root view can
        // no longer be reached.
        binding?.root?.hideKeyboard()
        binding = null
    }

    /**
     * After clearing the flag it runs the same path as cancelling the dialog:
     * onStationChange(true, null).
     */
    override fun onClearBasket() {
        viewModel.sessionExpired.value = false
        onDismiss()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // While the user drags or the list settles, the tab change came from onScrolled, so
        // scrolling the list again is skipped.
        if (!stationsScrollListener.isScrolling) {
            binding?.let { binding ->
                binding.recyclerView.removeOnScrollListener(stationsScrollListener)
                if (tab != null) {
                    binding.recyclerView.scrollToPosition(tab.position)
                }
                binding.recyclerView.addOnScrollListener(stationsScrollListener)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    /**
     * A restaurant click is handled exactly like a click on its station, with that restaurant
     * passed along.
     */
    override fun onRestaurantClicked(station: TrainFullInfoUiModel.TeldeLix, restaurant: RestaurantUiModel.Restaurant?) {
        onStationClicked(station, restaurant)
    }


    override fun onStationClicked(station: TrainFullInfoUiModel.TeldeLix, restaurant: RestaurantUiModel.Restaurant?) {
        try {
            val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val timeFormat = SimpleDateFormat("HH:mm")
            val timeFormatDot = SimpleDateFormat("HH.mm")
            // Uses departureDate unless it is null or empty; in either of those cases it falls
            // back to arrivalDate.
            val date = station.departureDate?.let {
                if (it.isEmpty()) station.arrivalDate else it
            } ?: station.arrivalDate
            val time = station.departureTime ?: "00:00"

            val dateDate = dateFormat.parse(date) ?: return
            // "HH:mm" is tried first. A value such as "14.30" makes it throw, so "HH.mm" is tried
            // instead, giving hour 14 and minute 30.
            val timeDate = try {
                timeFormat.parse(time)
            } catch (e: Exception) {
                timeFormatDot.parse(time)
            } ?: return


            val dteCal = Calendar.getInstance().apply {
                this.time = dateDate
            }
            val timeCal = Calendar.getInstance().apply {
                this.time = timeDate
            }
            // Takes year, month and day from the parsed date and hour and minute from the parsed
            // time. Fields that are not set keep the values from getInstance.
            val output = Calendar.getInstance().apply {
                set(dteCal.get(Calendar.YEAR), dteCal.get(Calendar.MONTH), dteCal.get(Calendar.DAY_OF_MONTH))
                set(Calendar.HOUR_OF_DAY, timeCal.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, timeCal.get(Calendar.MINUTE))
            }

            val stationCode = dateTimeFormat.format(output.time)
            viewModel.selectedStationId = station.id
            viewModel.selectedStationCode = stationCode
            // false together with the station id and code marks a real station choice; skipping
            // passes true with no restaurant.
            viewModel.onStationChange(false, restaurant)
        } catch (e: Exception) {}
    }

    private fun onSkipClicked() {
        viewModel.onStationChange(true, null)
    }

    /**
     * isScrolling is true only while the user drags or the list settles. onTabSelected reads it to
     * tell user scrolling apart from its own jumps.
     */
    private val stationsScrollListener = object : RecyclerView.OnScrollListener() {
        var isScrolling = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            isScrolling = when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> false
                RecyclerView.SCROLL_STATE_DRAGGING -> true
                RecyclerView.SCROLL_STATE_SETTLING -> true
                else -> false
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (isScrolling) {
                binding?.let { binding ->
                    val tabLayout = binding.tabLayout
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    var firstVisiblePosition = -1
                    // When scrolling down, the last fully visible item picks the tab; otherwise
                    // the first fully visible item does. For example, if items 2 to 4 are fully
                    // visible and dy is positive, tab 4 is selected.
                    if (dy > 0) {
                        firstVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    } else {
                        firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    }
                    // A position of -1, meaning no item is fully visible, or a position past the
                    // end of stations matches no index, so no tab is selected.
                    viewModel.stations.value?.forEachIndexed { index, _ ->
                        if (firstVisiblePosition == index) {
                            if (tabLayout.selectedTabPosition != index)
                                tabLayout.getTabAt(index)?.select()
                        }
                    }
                }
            }
        }
    }

    /**
     * The offset runs from 0 (expanded) to 1 (collapsed). For example, 0.25 gives the train name
     * an alpha of 0.75.
     */
    private fun appBarOffsetChange(offset: Float) {
        binding?.let { binding ->
            binding.trainName.alpha = 1.0f - offset
        }
    }

    override fun onCancel() {
        dialog?.dismiss()
    }

    /**
     * Unlike onCancel, confirming also asks the view model to clear the basket after the dialog is
     * closed.
     */
    override fun onConfirm() {
        dialog?.dismiss()
        viewModel.clearBasket()
    }

    companion object {
        fun newInstance() = ChooseTeldeLixFragment()
    }
}
