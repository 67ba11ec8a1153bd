/*
 * Picks a delivery city. Search text goes to the view model's query subject, found lists go to
 * DispatchFunction, and a tapped row reaches the view model through the adapter listener.
 */
package com.galrobex.clean.presentation.chooseCityOrder

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import app.callbacks.DispatchFunction
import com.galrobex.R
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentChooseCityBinding
import com.galrobex.models.CitiesUiModel

class ChooseDeliveryCityFragment : BaseFragment(R.layout.fragment_choose_city), ChooseCityAdapter.Listener {

    val viewModel by lazy {
        // lazy caches the view model, so observeViewModel runs only once, on first access.
        ViewModelProvider(this, viewModelFactory)[ChooseDeliveryCityViewModel::class.java].also { observeViewModel(it) }
    }

    var binding: FragmentChooseCityBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentChooseCityBinding.bind(view).apply {
            // Every edit is sent, even an empty one; the view model's debounce and length filter
            // decide what is searched.
            searchEditText.addTextChangedListener { viewModel.searchQuerySubject.onNext(it?.toString().orEmpty()) }
        }
        // Each list of found cities gets a new adapter (DispatchFunction kind 15).
        viewModel.cities.observe(viewLifecycleOwner) { DispatchFunction(15, this)(it) }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.router.exit() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set to null so the fragment keeps no reference to a destroyed view.
        binding = null
    }

    override fun onCitySelected(city: CitiesUiModel.CityUiModel) = viewModel.onCitySelected(city)

    companion object {
        fun newInstance() = ChooseDeliveryCityFragment()
    }
}
