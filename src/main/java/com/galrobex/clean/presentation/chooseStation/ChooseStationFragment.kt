/*
 * Lets the user pick a departure or destination station: the arguments set the station type in the
 * view model, search text is pushed into searchQuerySubject, and a tapped station is stored before
 * onStationChange(false) is called. LiveData streams, the back button and the system back press
 * all go through numbered callbacks bound to this fragment. The basket dialog callbacks reset
 * sessionExpired; clearing the basket or dismissing the dialog also calls onStationChange(true).
 */
package com.galrobex.clean.presentation.chooseStation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.galrobex.R
import com.galrobex.clean.presentation.authorization.ActionClickListener
import com.galrobex.clean.presentation.chooseStation.adapters.StationsAdapter
import com.galrobex.clean.presentation.chooseStation.models.StationType
import com.galrobex.clean.presentation.chooseStation.models.StationUiModel
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentChooseStationBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.hideKeyboard
import com.galrobex.utils.extensions.setMargins

class ChooseStationFragment : BaseFragment(R.layout.fragment_choose_station), StationsAdapter.OnStationClickListener, ClearBasketByOrderInfoDialog.ClickListener {

	/**
	 * Built on first access, which is onCreate, so observeViewModel runs once per fragment
	 * instance.
	 */
	val viewModel by lazy {
		ViewModelProvider(this, viewModelFactory)[ChooseStationViewModel::class.java].also { observeViewModel(it) }
	}

	var clearBasketDialog: AlertDialog? = null;

	/**
	 * Non-null only between onViewCreated and onDestroyView; it is cleared so the fragment does
	 * not hold a destroyed view.
	 */
	var binding: FragmentChooseStationBinding? = null;

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		arguments?.apply {
			// A value of 1 selects DEPARTURE. A missing key reads as 0 and selects DESTINATION;
			// with no arguments, the type is not set at all.
			val type = if (getInt(STATION_TYPE) == 1) { StationType.DEPARTURE } else { StationType.DESTINATION }
			viewModel.stationType.value = type;
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null;
	}

	override fun onPause() {
		super.onPause();

		binding?.apply {
			root.hideKeyboard();
		}
	}

	override fun onStationClick(station: StationUiModel) {
		viewModel.apply {
			selectedStationId = station.id;
			onStationChange(false)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val binding = FragmentChooseStationBinding.bind(view);
		this.binding = binding;

		// The title is pushed below the status bar: a 63 px bar and a 42 px layout margin give a
		// 105 px top margin.
		val windowTopPadding = getStatusBarHeight(requireView());
		binding.titleTextView.apply {
			val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams;
			val topMargin = marginLayoutParams?.topMargin ?: 0;
			setMargins(0, windowTopPadding + topMargin, 0, 0);
		}

		viewModel.apply {
			// The second argument tells the shared callback class which stream it serves.
			stationType.observe(viewLifecycleOwner, ChooseStationFragmentCallback(this@ChooseStationFragment, 1))
			stations.observe(viewLifecycleOwner, ChooseStationFragmentCallback(this@ChooseStationFragment, 2))
			sessionExpired.observe(viewLifecycleOwner, ChooseStationFragmentCallback(this@ChooseStationFragment, 3));
		}

		binding.apply {
			backButton.setOnClickListener(ActionClickListener(4, this@ChooseStationFragment))

			searchField.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

				}

				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

				}

				// Every edit, including clearing the field, emits the full text; null becomes an
				// empty string.
				override fun afterTextChanged(s: Editable?) {
					val query = s?.toString() ?: "";
					viewModel.searchQuerySubject.onNext(query);
				}
			})
		}

		// Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = ChooseStationFragmentCallback(this@ChooseStationFragment, 0));
	}

	/**
	 * Resets the flag, then onDismiss resets it again and calls onStationChange(true).
	 */
	override fun onClearBasket() {
		viewModel.apply {
			sessionExpired.value = false;
		}
		onDismiss()
	}

	/**
	 * Keeping the basket only resets the flag and does not change the station.
	 */
	override fun onKeepBasket() {
		viewModel.apply {
			sessionExpired.value = false;
		}
	}

	override fun onDismiss() {
		viewModel.apply {
			sessionExpired.value = false;
			onStationChange(true)
		}
	}

	companion object {
		const val STATION_TYPE = "stationType"
	}
}
