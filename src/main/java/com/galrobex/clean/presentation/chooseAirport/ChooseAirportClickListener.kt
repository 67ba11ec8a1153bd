/*
 * One View.OnClickListener class serves clicks on many screens, with methodId choosing the branch.
 * In each branch clickedObj is cast to that branch's owner, which may be an adapter, a view
 * binding, a fragment, a dialog or an EditText, and holder is cast to the clicked item or a
 * companion object. Most branches pass the item to a listener held by the owner. Others change
 * views, the clipboard, navigation or a dialog directly. Any methodId outside 0 to 21 reaches the
 * final branch, which opens product details through a CategoryProductsAdapter.
 */
package com.galrobex.clean.presentation.chooseAirport

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.chooseAirportDeliveryTime.ChooseAirportDeliveryTimeAdapter
import com.galrobex.clean.presentation.chooseCityOrder.ChooseCityAdapter
import com.galrobex.clean.presentation.chooseTeldeLix.adapters.StationRestaurantsAdapter
import com.galrobex.clean.presentation.chooseRestaurant.adapters.AllCategoriesAdapter
import com.galrobex.clean.presentation.chooseRestaurant.adapters.RestaurantsAdapter
import com.galrobex.clean.presentation.chooseRestaurant.adapters.StoresAdapter
import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.chooseStation.adapters.StationsAdapter
import com.galrobex.clean.presentation.chooseStation.models.StationUiModel
import com.galrobex.clean.presentation.chooseStore.adapters.StoresPagingAdapter
import com.galrobex.clean.presentation.valviTro.adapters.ValviTroAdapter
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoUiModel
import com.galrobex.clean.presentation.faq.FaqAdapter
import com.galrobex.clean.presentation.faq.FaqImageBinder
import com.galrobex.clean.presentation.history.HistoryAdapter
import com.galrobex.clean.presentation.map.AddressSelectorAdapter
import com.galrobex.clean.presentation.onboarding.OnboardingFragment
import com.galrobex.clean.presentation.orderCreation.adapters.PaymentCardAdapter
import com.galrobex.clean.presentation.orderCreation.dialog.CarriageNumDialog
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.orderInfo.redesign.CancelOrderDismissListener
import com.galrobex.clean.presentation.profile.ProfileFragment
import com.galrobex.clean.presentation.promotion.adapters.PromotionAdapter
import com.galrobex.clean.presentation.promotion.adapters.PromotionProductsAdapter
import com.galrobex.clean.presentation.promotion.adapters.RestaurantPromotionAdapter
import com.galrobex.clean.presentation.rating.RatingDialog
import com.galrobex.clean.presentation.restaurantDetails.RestaurantDetailsFragment
import com.galrobex.clean.presentation.restaurantDetails.adapters.CategoryProductsAdapter
import com.galrobex.clean.presentation.restaurantDetails.adapters.DeliveryInfoAdapter
import com.galrobex.clean.presentation.restaurantDetails.models.ProductUiModel
import com.galrobex.databinding.FragmentIntroductionBinding
import com.galrobex.databinding.FragmentProfileBinding
import com.galrobex.databinding.ItemFaqBinding
import com.galrobex.databinding.ItemPaymentCardBinding
import com.galrobex.models.AirportsUiModel
import com.galrobex.models.CitiesUiModel
import com.galrobex.models.GeocodeUiModel
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.animateChange
import com.galrobex.utils.extensions.hideKeyboard
import restaurant.dialogs.DialogDismissListener

/**
 * Both objects are untyped, so whoever creates the listener must pair methodId with matching
 * types, or the cast throws ClassCastException on click. Only branch 5 casts holder to a nullable
 * type; the other branches cast to non-null types and throw if holder is null.
 */
class ChooseAirportClickListener(
    val clickedObj: Any,
    val methodId: Int,
    val holder: Any?,
) : View.OnClickListener {
    override fun onClick(itemV: View) {
        when (methodId) {
            // Sends the airport's id and title as named arguments, so the adapter's listener gets
            // both without looking the airport up again.
            0 -> {
                val data = holder as AirportsUiModel.AirportUiModel

                (clickedObj as ChooseAirportAdapter).airportClickListener
                    .onAirportSelected(
                        airportId = data.id,
                        airportName = data.title
                    )
            }
            // Here holder is the slot's time string, which is passed on unchanged.
            1 -> {
                val time = holder as String
                (clickedObj as ChooseAirportDeliveryTimeAdapter).onSlotClickListener
                    .onSubmitDeliveryTime(time)
            }
            2 -> {
                (clickedObj as ChooseCityAdapter).listener.onCitySelected(holder as CitiesUiModel.CityUiModel)
            }
            3 -> {
                // The layout is toggled first and its isExpanded state is then read back. The
                // arrow changes only when that state differs from the holder's cached expanded
                // flag, so the flag and the icon follow the layout's actual state.
                val faqViewHolder = holder as FaqAdapter.FaqViewHolder
                (clickedObj as ItemFaqBinding).expandableLayout.toggle()
                val itemBinding = faqViewHolder.binding
                if (faqViewHolder.expanded != itemBinding.expandableLayout.isExpanded()) {
                    faqViewHolder.expanded = itemBinding.expandableLayout.isExpanded()
                    // icon for the new expanded state
                    val arrowRes = if (faqViewHolder.expanded) R.drawable.ic_faq_expanded else R.drawable.ic_faq_collapsed
                    // The icon change runs inside animateChange, so the arrow swap is animated and
                    // not instant.
                    itemBinding.arrowImage.animateChange { FaqImageBinder(itemBinding, arrowRes).invoke() }
                }
            }
            4 -> {
                (clickedObj as HistoryAdapter).clickListener.onOrderClick(holder as OrderInfoUiModel)
            }
            // The keyboard is hidden before the address is checked, so it closes even when holder
            // is null.
            5 -> {
                (clickedObj as AddressSelectorAdapter).fragment.apply {
                    requireView().hideKeyboard()
                    val address = holder as GeocodeUiModel?
                    if (address != null) {
                        viewModel.apply {
                            // Both values come from the same address: the whole geocode result is
                            // written first, then its location.
                            geocodeResultData.value = address
                            targetLocationData.value = address.location
                        }
                    }
                }
            }
            6 -> {
                (clickedObj as FragmentIntroductionBinding).apply {
                    (holder as OnboardingFragment).apply {
                        // Pages 0 and 1 move forward one page. For example, a click on page 1
                        // shows page 2, and a click on page 2 or later replaces the navigation
                        // stack with the welcome screen through newRootScreen.
                        if (pager.currentItem <= 1) {
                            pager.setCurrentItem(pager.currentItem + 1)
                        } else {
                            viewModel.router.newRootScreen(Screens.appWelcomeScreen)
                        }
                    }
                }
            }
            7 -> {
                val fragment = clickedObj as ProfileFragment
                val binding = holder as FragmentProfileBinding

                // The system service is looked up through the fragment's context and cast to
                // ClipboardManager.
                val clipboard =
                    fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE)
                  as ClipboardManager

                // Copies the version text shown on the profile screen as plain text with an empty
                // label.
                ClipData.newPlainText("", binding.tvVersion.text).also { clip ->
                    clipboard.setPrimaryClip(clip)
                }

                // The toast appears only on API 32 (S_V2) and below. From Android 13 the system
                // shows its own notice when the clipboard changes, so a toast there would repeat
                // it.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    Toast.makeText(fragment.context, "Скопировано", Toast.LENGTH_SHORT).show()
                }
            }
            8 -> {
                val fragment = clickedObj as RestaurantDetailsFragment
                val rest = holder as RestaurantUiModel.Restaurant
                // A restaurant without a location gives an empty list, so the dialog still opens,
                // with no delivery rows.
                val deliveryList = rest.location?.deliveryRange ?: listOf()
                fragment.apply {
                    // The dialog is built once and kept in changeRestaurantDialog. Later clicks
                    // show it again, so its delivery list stays the one from the first build, even
                    // if a different restaurant is passed.
                    if (changeRestaurantDialog != null)
                        changeRestaurantDialog?.show()
                    else {
                        val context = requireContext()
                        val builder = AlertDialog.Builder(context, R.style.DefaultAlertDialog)
                        // It is inflated with no parent because the AlertDialog supplies the
                        // container through setView.
                        val dialogView = LayoutInflater.from(context).inflate(
                            R.layout.view_dialog_delivery_distances,
                            null
                        )
                            .apply {
                                // The fragment is given to DeliveryInfoAdapter next to the range
                                // list.
                                findViewById<RecyclerView>(R.id.deliveryInfo).adapter =
                                    DeliveryInfoAdapter(deliveryList, fragment)
                            }
                        builder.setView(dialogView)
                            .create()
                            .apply {
                                setCancelable(true)
                                setOnCancelListener(CancelOrderDismissListener(5))
                                setOnDismissListener(DialogDismissListener())
                                show()
                            }
                            .also {
                                // The dialog is stored after show(), so the next click takes the
                                // reuse path above.
                                changeRestaurantDialog = it
                            }
                    }
                }
            }
            9 -> {
                (clickedObj as StationRestaurantsAdapter).apply {
                    // The station comes from the adapter and the restaurant from the click, so the
                    // listener gets both.
                    listenerRestaurant.onRestaurantClicked(
                        station = station,
                        restaurant = holder as RestaurantUiModel.Restaurant
                    )
                }
            }
            10 -> {
                (clickedObj as AllCategoriesAdapter).listener
                    .onCategoryClick(holder as CategoryUiModel)
            }
            11 -> {
                (clickedObj as RestaurantsAdapter).onClickListener
                    .onRestaurantClick(holder as RestaurantUiModel.Restaurant)
            }
            12 -> {
                (clickedObj as StoresAdapter).listener
                    .onRestaurantSelected(holder as RestaurantUiModel.Restaurant)
            }
            13 -> {
                (clickedObj as StationsAdapter).clickListener
                    .onStationClick(holder as StationUiModel)
            }
            // The listener is nullable; when it is null, the click does nothing.
            14 -> {
                (clickedObj as StoresPagingAdapter).listeners
                    ?.onStoreClick(holder as RestaurantUiModel.Restaurant)
            }
            // As in branch 14, a null clickListener means the click has no effect.
            15 -> {
                (clickedObj as ValviTroAdapter).clickListener
                    ?.onTrainClick(holder as TrainFullInfoUiModel.Train)
            }
            16 -> {
                (clickedObj as ItemPaymentCardBinding).apply {
                    root.isChecked = false
                    holder as PaymentCardAdapter
                    // the add-card handler is never set, so this click always fails
                    throw NullPointerException()
                }
            }
            // Text that is not a number falls back to carriage 1. For example, "12" gives 12,
            // while "" or "a" gives 1.
            17 -> {
                (clickedObj as EditText).apply {
                    ((holder as CarriageNumDialog).listener).onCarriageNumSelected(
                        text.toString().toIntOrNull() ?: 1
                    )
                }
            }
            18 -> {
                ((clickedObj as PromotionAdapter)).clickListener
                    .onRestaurantSelected(holder as RestaurantUiModel.Restaurant)
            }
            // The restaurant comes from the adapter and only the product comes from the clicked
            // item.
            19 -> {
                (clickedObj as PromotionProductsAdapter).listener
                    .onProductSelected(
                        (clickedObj as PromotionProductsAdapter).restaurant,
                        holder as ProductUiModel
                    )
            }
            20 -> {
                ((clickedObj as RestaurantPromotionAdapter)).listener
                    .onRestaurantSelected(holder as RestaurantUiModel.Restaurant)
            }
            // The listener is told about the confirmation before the AlertDialog passed as holder
            // is dismissed.
            21 -> {
                (clickedObj as RatingDialog).run {
                    listener.onRateConfirmed()
                    (holder as AlertDialog).dismiss()
                }
            }
            else -> {
                (clickedObj as CategoryProductsAdapter).productListener
                    .onProductDetails(
                        holder as ProductUiModel
                    )
            }
        }
    }
}
