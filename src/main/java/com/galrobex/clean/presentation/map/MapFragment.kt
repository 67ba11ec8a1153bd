/*
 * Hosts the map screen where an address is picked, either by typing a query into a bottom-sheet
 * picker or by tapping a result in its list. onViewCreated adjusts views for system bars, hooks up
 * the map, the sheet, back handling and click listeners, then observes four view-model streams.
 * Typed text flows into the view model's textQuerySubject, and a tapped result comes back through
 * onAddressClick into geocodeResultData and targetLocationData. The binding, shared with the
 * helper listeners, is valid only between onViewCreated and onDestroyView. MapKit is initialized
 * in onCreate and started and stopped together with the fragment.
 */
package com.galrobex.clean.presentation.map

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.widget.addTextChangedListener
import com.galrobex.R
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentMapBinding
import com.galrobex.models.GeocodeUiModel
import com.galrobex.utils.extensions.dpToPx
import com.galrobex.utils.extensions.getNavigationBarHeight
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMarginsPartial
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.PlacemarkMapObject

class MapFragment :
    BaseFragment(R.layout.fragment_map),
    AddressSelectorAdapter.OnAddressClickListener {

    /**
     * Built on first access. The cast throws ClassCastException if the initializer yields anything
     * other than a MapViewModel.
     */
    val viewModel by lazy { MapViewModelInitializer(this).invoke() as MapViewModel }

    /**
     * Null before onViewCreated and after onDestroyView, so every later use goes through a safe
     * call.
     */
    var binding: FragmentMapBinding? = null
    private val bottomSheetCallback = MapBottomSheetCallback()
    /**
     * Kept in a field so onDestroyView can remove the exact instance that was added.
     */
    private val layoutListener = BottomSheetLayoutListener(this)
    private val cameraListener = MapCameraListener(this)

    /**
     * Recreated on each onViewCreated, so a collection from an earlier view must not be reused.
     */
    var mapObjectCollection: MapObjectCollection? = null
    var placemark: PlacemarkMapObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, which precedes inflation of the layout that contains mapView.
        MapKitFactory.initialize(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentMapBinding.bind(view).apply {
            // Bottom padding keeps map content above the navigation bar.
            mapView.setPadding(0, 0, 0, getNavigationBarHeight(requireView()))
            mapView.map.addCameraListener(cameraListener)
            clMapHeader.setPadding(
                clMapHeader.paddingLeft,
                getStatusBarHeight(requireView()),
                clMapHeader.paddingRight,
                clMapHeader.paddingBottom,
            )
            // Adds the status bar height to the field's existing top margin. For example, 24 px
            // plus 16 px gives 40 px.
            val headerMargin =
                getStatusBarHeight(requireView()) + ((addressPicker.searchInputLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            addressPicker.searchInputLayout
                .setMarginsPartial(
                    top = headerMargin
                )
            // The list starts below the search field, whose margins were just updated
            addressPicker.addressList.setPadding(
                addressPicker.addressList.paddingLeft,
                dpToPx(resources, 50) + ((addressPicker.searchInputLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((addressPicker.searchInputLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0),
                addressPicker.addressList.paddingRight,
                addressPicker.addressList.paddingBottom
            )
            // Lifts the button above the navigation bar by adding its height to the layout's
            // bottom margin.
            btnOpenSearch
                .setMarginsPartial(
                    bottom = getNavigationBarHeight(requireView()) +
                            ((btnOpenSearch.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                )

            // Must follow the earlier setPadding, because it reuses the paddingTop computed there
            // and replaces only the bottom padding.
            addressPicker.addressList.setPadding(
                addressPicker.addressList.paddingLeft,
                addressPicker.addressList.paddingTop,
                addressPicker.addressList.paddingRight,
                getNavigationBarHeight(requireView())
            )
            // The adapter starts with an empty list.
            addressPicker.addressList.adapter = AddressSelectorAdapter(this@MapFragment)

            mapObjectCollection = mapView.map.mapObjects.addCollection()

            addressPicker?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet.root)
                    .apply {
                        addBottomSheetCallback(bottomSheetCallback)
                        // Scoped to viewLifecycleOwner, so the callback is removed when this view
                        // is destroyed.
                        requireActivity().onBackPressedDispatcher.addCallback(
                            viewLifecycleOwner
                        ) {
                            // Back first collapses the sheet, then leaves the screen
                            if (this@apply.state != BottomSheetBehavior.STATE_COLLAPSED) {
                                this@apply.state = BottomSheetBehavior.STATE_COLLAPSED
                            } else {
                                // Disabling the callback before re-dispatching lets the back press
                                // reach the next handler instead of coming back here. It stays
                                // disabled for the rest of this view's life.
                                isEnabled = false
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            }
                        }
                    }
                // Removed in onDestroyView before the binding is dropped.
                root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

                addressPicker.searchInput.addTextChangedListener {
                    // A null Editable is sent as an empty query.
                    viewModel.textQuerySubject.onNext(it?.toString().orEmpty())
                }

                // Clears the query and focuses the field. The start icon is made fully opaque, the
                // top of the 0–255 alpha range.
                addressText.setOnClickListener {
                    addressPicker.searchInput.setText("")
                    addressPicker.searchInput.requestFocus()
                    addressPicker.searchInputLayout.requestFocus()
                    addressPicker.searchInputLayout.startIconDrawable?.alpha = 255
                }

                // Expands the sheet and focuses the search field so typing can begin at once.
                btnOpenSearch.setOnClickListener {
                    BottomSheetBehavior.from(addressPicker.root).state =
                        BottomSheetBehavior.STATE_EXPANDED
                    bottomSheet.searchInput.requestFocus()
                }

                // Goes through the dispatcher, so the sheet callback above collapses an open sheet
                // before leaving.
                btnBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
                saveButton.setOnClickListener(MapClickListener(0, this@MapFragment))
                myLocationButton.setOnClickListener(MapClickListener(1, this@MapFragment))
            }
        }



        // Each value is shown by the MapUiUpdater kind that expects its type.
        viewModel.addressSuggestionsData.observe(viewLifecycleOwner, MapUiUpdater(this, 0))
        viewModel.geocodeResultData.observe(viewLifecycleOwner, MapUiUpdater(this, 1))
        viewModel.userLocationData.observe(viewLifecycleOwner, MapUiUpdater(this, 2))
        viewModel.targetLocationData.observe(viewLifecycleOwner, MapUiUpdater(this, 3))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before binding is set to null, or the listener could no longer be reached for
        // removal.
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        binding = null
    }

    /**
     * The cast throws ClassCastException if the host is not a MainActivity. A detached fragment
     * with no activity simply skips hiding the navigation.
     */
    override fun onStart() {
        super.onStart()
        (activity as MainActivity?)?.hideBottomNavigation()
        MapKitFactory.getInstance().onStart()
        binding?.mapView?.onStart()
    }

    /**
     * Stops in the reverse order of onStart: the view, then MapKit, then super.
     */
    override fun onStop() {
        binding?.mapView?.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    /**
     * Shows the chosen name in the query field, makes a non-null model the selected address and
     * moves the map to it, then collapses the sheet. A null model only clears the field and
     * collapses the sheet.
     */
    fun onAddressClick(geocodeUiModel: GeocodeUiModel?) {
        // A null formattedName is shown as an empty field.
        binding?.addressPicker?.searchInput?.setText(geocodeUiModel?.formattedName.orEmpty())
        geocodeUiModel?.let {
            // The result is stored before its location, so observers of both receive the matching
            // pair.
            viewModel.geocodeResultData.value = it
            viewModel.targetLocationData.value = it.location
        }
        // If the view is already destroyed, the sheet is left untouched.
        binding?.let {
            BottomSheetBehavior.from(it.addressPicker.root).state =
                BottomSheetBehavior.STATE_COLLAPSED
        }
    }

}
