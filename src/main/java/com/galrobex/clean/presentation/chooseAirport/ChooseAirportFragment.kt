/*
 * Lets the user search for an airport and pick one. Text typed in the search field is pushed into
 * the view model's query subject. Each list of results the view model publishes replaces the list
 * adapter, and a tap on a row goes back to the view model as a selection. The back button and the
 * system back press both exit through the router. The binding lives only between onViewCreated and
 * onDestroyView.
 */
package com.galrobex.clean.presentation.chooseAirport

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrobex.R
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentChooseAirportBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.hideKeyboard
import com.galrobex.utils.extensions.setMargins

class ChooseAirportFragment : BaseFragment(R.layout.fragment_choose_airport),
    ChooseAirportAdapter.OnAirportClickListener {

    var binding: FragmentChooseAirportBinding? = null
    /**
     * The first access creates the view model and starts observing it, which happens in
     * onViewCreated.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChooseAirportViewModel::class.java).also { observeViewModel(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewBinding = FragmentChooseAirportBinding.bind(view)
        binding = viewBinding

        val statusBarHeight = getStatusBarHeight(requireView())

        val titleTextView = viewBinding.titleTextView
        val marginTop = (titleTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        // The status bar height is added to the top margin from the layout, so the title sits
        // below the status bar. The view is freshly bound on each creation, so the margin is never
        // added twice.
        titleTextView.setMargins(0, statusBarHeight + marginTop, 0, 0)

        viewModel.airports.observe(
            viewLifecycleOwner
        ) { list ->
            binding?.run {
                // Every result list gets a new layout manager and adapter, so the scroll position
                // resets with each search.
                airportsList.layoutManager = LinearLayoutManager(requireContext())
                airportsList.adapter = ChooseAirportAdapter(list, this@ChooseAirportFragment)
            }
        }

        binding?.run {
            backButton.setOnClickListener {
                viewModel.router.exit()
            }

            searchEditText.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val query = s?.toString().orEmpty()
                    // Every edit is sent, including an empty field. The view model decides which
                    // queries reach the search.
                    viewModel.querySubject.onNext(query)
                }
            })
        }

        // The callback is tied to the view lifecycle, so it is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.router.exit()
        }
    }

    override fun onAirportSelected(airportId: Long, airportName: String) {
        viewModel.onSubmitAirportClicked(airportId, airportName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps late observer calls from touching a destroyed view,
        // because they check for null.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        binding?.rootLayout?.hideKeyboard()
    }

    companion object {
        fun newInstance() = ChooseAirportFragment()
    }
}
