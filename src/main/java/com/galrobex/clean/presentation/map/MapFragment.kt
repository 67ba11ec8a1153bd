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
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.runtime.image.ImageProvider
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapFragment :
    BaseFragment(R.layout.fragment_map),
    AddressSelectorAdapter.OnAddressClickListener {

    private val viewModel: MapViewModel by viewModel()

    private var binding: FragmentMapBinding? = null
    private val bottomSheetCallback = MapBottomSheetCallback()
    private val layoutListener = BottomSheetLayoutListener(this)
    private val cameraListener = MapCameraListener(this)

    private lateinit var mapObjectCollection: MapObjectCollection
    private lateinit var placemark: PlacemarkMapObject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapKit must be initialized before the map view in the layout is inflated and started, so
        // this runs in onCreate.
        MapKitFactory.initialize(a1())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentMapBinding.bind(view).apply {
            // Bottom padding keeps map content clear of the navigation bar.
            mapView.setPadding(0, 0, 0, b1().getNavigationBarHeight())
            mapView.map.addCameraListener(cameraListener)
            clMapHeader.setPadding(
                clMapHeader.paddingLeft,
                b1().getStatusBarHeight(),
                clMapHeader.paddingRight,
                clMapHeader.paddingBottom,
            )
            // The status bar height is added to the field's existing top margin. For example, a 24
            // px bar plus a 16 px margin gives a 40 px top margin.
            val headerMargin =
                b1().getStatusBarHeight() + ((bsDestinationPicker.tilQuery.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            bsDestinationPicker.tilQuery
                .setMarginsPartial(
                    top = headerMargin
                )
            // The list starts below the search field, whose margins were just updated
            bsDestinationPicker.rvSearchList.setPadding(
                bsDestinationPicker.rvSearchList.paddingLeft,
                resources.dpToPx(50) + ((bsDestinationPicker.tilQuery.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((bsDestinationPicker.tilQuery.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0),
                bsDestinationPicker.rvSearchList.paddingRight,
                bsDestinationPicker.rvSearchList.paddingBottom
            )
            // The navigation bar height is added to the button's existing bottom margin, so the
            // button sits above the bar.
            btnOpenSearch
                .setMarginsPartial(
                    bottom = b1().getNavigationBarHeight() +
                            ((btnOpenSearch.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                )

            // This keeps the top padding set above and replaces only the bottom padding with the
            // navigation bar height.
            bsDestinationPicker.rvSearchList.setPadding(
                bsDestinationPicker.rvSearchList.paddingLeft,
                bsDestinationPicker.rvSearchList.paddingTop,
                bsDestinationPicker.rvSearchList.paddingRight,
                b1().getNavigationBarHeight()
            )
            bsDestinationPicker.rvSearchList.adapter = AddressSelectorAdapter(this@MapFragment)

            // Placemarks go into their own collection so they can be handled apart from other map
            // objects.
            mapObjectCollection = mapView.map.mapObjects.addCollection()

            bsDestinationPicker?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet.root)
                    .apply {
                        addBottomSheetCallback(bottomSheetCallback)
                        // Tied to viewLifecycleOwner, so the callback is dropped together with the
                        // view.
                        requireActivity().onBackPressedDispatcher.addCallback(
                            viewLifecycleOwner
                        ) {
                            // Back first collapses the sheet, then leaves the screen
                            if (this@apply.state != BottomSheetBehavior.STATE_COLLAPSED) {
                                this@apply.state = BottomSheetBehavior.STATE_COLLAPSED
                            } else {
                                // The callback is disabled before the back press is re-dispatched.
                                // Without this, the same callback would catch the press again and
                                // the screen would never close.
                                isEnabled = false
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            }
                        }
                    }
                root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

                bsDestinationPicker.tietQuery.addTextChangedListener {
                    viewModel.textQuerySubject.onNext(it?.toString().orEmpty())
                }

                tietStreet.setOnClickListener {
                    // The query is cleared before focus moves, so the sheet starts with an empty
                    // search.
                    bsDestinationPicker.tietQuery.setText("")
                    bsDestinationPicker.tietQuery.requestFocus()
                    bsDestinationPicker.tilQuery.requestFocus()
                    bsDestinationPicker.tilQuery.startIconDrawable?.alpha = 255
                }

                btnOpenSearch.setOnClickListener {
                    BottomSheetBehavior.from(bsDestinationPicker.root).state =
                        BottomSheetBehavior.STATE_EXPANDED
                    bottomSheet.tietQuery.requestFocus()
                }

                btnBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            }
        }



        // The whole list is replaced and redrawn on every update.
        viewModel.addressSuggestionsData.observe(viewLifecycleOwner) {
            (binding?.bsDestinationPicker?.rvSearchList?.adapter as? AddressSelectorAdapter)?.let { adapter ->
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.geocodeResultData.observe(viewLifecycleOwner) {
            binding?.tietStreet?.setText(it?.streetAddress)
        }

        viewModel.userLocationData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Each non-null location update adds another placemark, and the field keeps only
                // the newest one.
                placemark = mapObjectCollection.addPlacemark(Point(it.latitude, it.longitude))
                placemark.setIcon(
                    ImageProvider.fromResource(
                        requireContext(),
                        R.drawable.ic_location
                    )
                )
                placemark.setIconStyle(IconStyle().setFlat(false))
            }
        }

        viewModel.targetLocationData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Zoom 15 with no tilt or azimuth, animated smoothly over 1 second.
                binding?.mapView?.map?.move(
                    CameraPosition(it, 15f, 0f, 0f),
                    Animation(Animation.Type.SMOOTH, 1f),
                    null
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The layout listener is removed while the binding is still set, because after that its
        // root is no longer reachable.
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        binding = null
    }

    override fun onStart() {
        super.onStart()
        (activity as MainActivity?)?.hideBottomNavigation()
        // MapKit is started before the map view and stopped after it in onStop, a mirrored order.
        MapKitFactory.getInstance().onStart()
        binding?.mapView?.onStart()
    }

    override fun onStop() {
        binding?.mapView?.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    /**
     * Shows the chosen name in the query field, sends a non-null model for geocoding, then
     * collapses the sheet. A null model only clears the field and collapses the sheet.
     */
    fun onAddressClick(geocodeUiModel: GeocodeUiModel?) {
        binding?.bsDestinationPicker?.tietQuery?.setText(geocodeUiModel?.formattedName.orEmpty())
        geocodeUiModel?.let { viewModel.geocodeResultSubject.onNext(it) }
        binding?.let {
            BottomSheetBehavior.from(it.bsDestinationPicker.root).state =
                BottomSheetBehavior.STATE_COLLAPSED
        }
    }

}
