/*
 * Lists a station's restaurants followed by one closing card that stands for all of them, inside a
 * station card. Restaurant rows reset and fill their badges, logo, delivery time, minimum order
 * and rating on each bind. A tap on a row or on the closing card goes to the station listener with
 * that restaurant or with null. The view type chosen by position decides both which layout is
 * inflated and which branch of onBindViewHolder runs, so the two must agree.
 */
package com.galrobex.clean.presentation.chooseTeldeLix.adapters

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoUiModel
import com.galrobex.databinding.ItemAllStationRestaurantsBinding
import com.galrobex.databinding.ItemStationRestaurantBinding
import com.galrobex.utils.DefaultBitmapTransform
import com.galrobex.utils.extensions.floatToString
import com.galrobex.utils.extensions.show
import com.squareup.picasso.Picasso
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class StationRestaurantsAdapter(
    val station: TrainFullInfoUiModel.TeldeLix,
    val items: List<RestaurantUiModel.Restaurant>,
    val listenerRestaurant: RestaurantsListener,
    val listenerStation: ChooseTeldeLixAdapter.OnStationClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and checked again in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        const val RESTAURANT_VIEW = 1
        const val ALL_RESTAURANTS_VIEW = 2
    }

    interface RestaurantsListener {
        fun onRestaurantClicked(
            station: TrainFullInfoUiModel.TeldeLix,
            restaurant: RestaurantUiModel.Restaurant?
        )
    }

    /**
     * One extra slot for the closing card: three restaurants give four items, with positions 0 to
     * 2 as rows and 3 as the card; an empty list still shows the card alone.
     */
    override fun getItemCount() = items.size + 1

    inner class RestaurantViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = ItemStationRestaurantBinding.bind(view)

    }

    inner class AllRestaurantsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemAllStationRestaurantsBinding.bind(view)
    }

    // The last item is the "all restaurants" card
    override fun getItemViewType(position: Int): Int =
        if (position == itemCount - 1) ALL_RESTAURANTS_VIEW else RESTAURANT_VIEW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == RESTAURANT_VIEW) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_station_restaurant, parent, false)
            return RestaurantViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_all_station_restaurants, parent, false)
            return AllRestaurantsViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Restaurant rows only occur at positions below items.size, so items[position] stays in
        // range.
        if (holder.itemViewType == RESTAURANT_VIEW) {
            val data = items[position]
            val restaurantHolder = holder as RestaurantViewHolder
            val binding = restaurantHolder.binding
            // Views are recycled, so workInfo and discount are hidden first and only set and shown
            // when present.
            binding.workInfo.visibility = View.GONE
            binding.discount.visibility = View.GONE
            // The badge gets the small_back shape tinted soft grey; when getDrawable returns null
            // the background is left as it was, while the text is still set and shown.
            data.workInfo?.let { info ->
                val shape = binding.workInfo.context.getDrawable(R.drawable.small_back) as GradientDrawable?
                shape?.let {
                    it.color = ColorStateList.valueOf(binding.workInfo.context.getColor(R.color.grey_soft_stroke))
                    binding.workInfo.background = it
                }
                binding.workInfo.text = info
                binding.workInfo.show()
            }

            data.discount?.let { discount ->
                val shape = binding.discount.context.getDrawable(R.drawable.small_back) as GradientDrawable?
                shape?.let {
                    it.color = ColorStateList.valueOf(binding.discount.context.getColor(R.color.grey_soft_stroke))
                    binding.discount.background = it
                }
                // The discount value is substituted into the default_discount string's format
                // pattern.
                binding.discount.text = binding.discount.context.getString(R.string.default_discount).format(discount)
                binding.discount.show()
            }
            val bitmapTransform = DefaultBitmapTransform(0.9)
            val imageUrl = data.logo
            val requestCreator = Picasso.get()
                .load(imageUrl)
            // The transform is added to the request before into starts loading into the logo view.
            requestCreator.transform(bitmapTransform)
            requestCreator.into(binding.logo)

            val submitTimeResult = data.averageDeliveryTime
            // The delivery time is read as a time of day and split into hours and minutes, which
            // pick one of three strings: "01:30:00" gives 1 and 30 and the two-value string,
            // "02:00:00" gives only hours, and "00:45:00" gives 45 minutes in the zero-hour
            // string.
            val dateFormat: DateFormat = SimpleDateFormat("hh:mm:ss")
            try {
                dateFormat.parse(submitTimeResult)?.let { date ->
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    val hours = calendar[Calendar.HOUR_OF_DAY]
                    val minutes = calendar[Calendar.MINUTE]
                    val text = when {
                        hours > 0 && minutes > 0 -> {
                            binding.time.context.getString(R.string.restaurants_delivery_and_submit_time_two).format(hours, minutes)
                        }
                        hours > 0 -> {
                            binding.time.context.getString(R.string.restaurants_delivery_and_submit_time_one).format(hours)
                        }
                        else -> {
                            binding.time.context.getString(R.string.restaurants_delivery_and_submit_time_zero).format(minutes)
                        }
                    }
                    binding.time.text = text
                }
            } catch (e: Exception) {
                binding.time.text = "unknown"
            }

            // floatToString renders the minimum order price before it goes into the
            // restaurants_min_order pattern.
            val extra = floatToString(data.minOrderPrice)
            binding.minOrder.text = binding.minOrder.context.getString(
                R.string.restaurants_min_order
            ).format(extra)

            // A rating of exactly zero marks a restaurant as new: the compound drawables are
            // removed and the restaurant_new label replaces the number.
            if (data.rating == 0f) {
                binding.rating.setCompoundDrawables(null, null, null, null)
                binding.rating.text = binding.root.context.getString(R.string.restaurant_new)
            } else {
                binding.rating.text =
                    floatToString(data.rating)
            }
            binding.name.text = data.name
            binding.category.text = data.categoryName
            // A row tap goes to the station listener with this restaurant, not to
            // listenerRestaurant.
            binding.layout.setOnClickListener {
                listenerStation.onStationClicked(station, data)
            }
        } else {
            (holder as AllRestaurantsViewHolder).binding.rootCard.setOnClickListener {
                // The "all restaurants" card opens the station without a restaurant, as a tap on the station does.
                listenerStation.onStationClicked(station, null)
            }
        }
    }
}
