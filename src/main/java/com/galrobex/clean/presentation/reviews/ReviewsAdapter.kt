/*
 * Shows a restaurant's details as a single header row followed by one row per review in a
 * RecyclerView. Position 0 maps to the header view type and every later position maps to a review.
 * The view type picks which layout and holder get created, and binding dispatches on the holder's
 * class. The header holder fills in the logo, name, rating, entity name and INN, address,
 * description, categories and opening hours. It then wires its show and hide details controls and
 * sets their fade state from whether the info layout is expanded.
 */
package com.galrobex.clean.presentation.reviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.databinding.ItemRestaurantReviewBinding
import com.galrobex.databinding.ItemReviewBinding
import com.galrobex.utils.DefaultBitmapTransform
import com.galrobex.utils.extensions.fadeIn
import com.galrobex.utils.extensions.fadeOut
import com.galrobex.utils.extensions.show
import com.galrobex.utils.extensions.toDateString
import com.squareup.picasso.Picasso
import kotlin.math.roundToInt

/**
 * The restaurant and the review list are both fixed at construction, and nothing in the adapter
 * replaces them or notifies changes.
 */
class ReviewsAdapter(
    private val restaurant: RestaurantUiModel.Restaurant,
    private val reviews: List<ReviewUiModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val typeRestaurantInfo = 1
    private val typeReview = 2

    /**
     * One extra row is added for the header, so three reviews give four items and an empty list
     * still shows the header.
     */
    override fun getItemCount(): Int = reviews.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position == 0) typeRestaurantInfo
        else typeReview

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Review rows shift by one to skip the header, so position 2 binds reviews[1].
        when (holder) {
            is RestaurantInfoViewHolder -> holder.bind(restaurant)
            is RestaurantReviewViewHolder -> holder.bind(reviews[position - 1])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the header type falls through to the review layout and holder.
        if (viewType == typeRestaurantInfo) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_restaurant_review, parent, false)
            return RestaurantInfoViewHolder(view)
        }

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_review, parent, false)
        return RestaurantReviewViewHolder(view)
    }

    class RestaurantInfoViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        val binding: ItemRestaurantReviewBinding = ItemRestaurantReviewBinding.bind(view)

        fun bind(restaurant: RestaurantUiModel.Restaurant) {
            val ratingValue = restaurant.rating
            val descriptionValue = restaurant.description

            with(binding) {
                Picasso.get()
                    .load(restaurant.logo)
                    .transform(DefaultBitmapTransform())
                    .into(logoImage)
                nameText.text = restaurant.name
                // The text shows the rating rounded to a whole number, so 4.5 displays as 5 and
                // 4.4 as 4, while the rating bar further down gets the unrounded value.
                ratingText.text = restaurant.rating.roundToInt().toString()

                val information = restaurant.information
                // With no information object, both the entity name and the value passed into the
                // template become empty strings, so the text still has its newline and template
                // wording.
                val innString = root.context.getString(
                    R.string.place_reviews_inn,
                    information?.inn.orEmpty()
                )
                innText.text = "${information?.entityName.orEmpty()}\n$innString"
                addressText.text = restaurant.location?.address.orEmpty()

                // The description title and text are only made visible when there is a non-empty
                // description.
                if (!descriptionValue.isNullOrEmpty()) {
                    descriptionTitle.show()
                    descriptionText.show()
                    descriptionText.text = descriptionValue
                }

                // Joins the categories with " | " and no leading separator, so [Pizza, Sushi]
                // gives "Pizza | Sushi"; a null list leaves the text as it was.
                restaurant.categories?.let { categories ->
                    val finalCategoryString = StringBuilder()
                    categories.forEachIndexed { index, category ->
                        if (index == initialValue) {
                            finalCategoryString.append(category)
                        } else {
                            finalCategoryString.append(" | $category")
                        }
                    }

                    categoriesText.text = finalCategoryString.toString()
                }

                restaurant.workingDays?.let { workingDays ->

                    val openTime = restaurant.openTime
                    val closeTime = restaurant.closeTime

                    val daysOfWorkStringBuilder = StringBuilder()

                    // When all seven days are open, this collapses to the every-day string.
                    // Otherwise the short names of open days are concatenated in Monday-to-Sunday
                    // order with no separator, and no open days gives an empty string.
                    val daysOfWorkString = when {
                        workingDays.monday
                                && workingDays.tuesday
                                && workingDays.wednesday
                                && workingDays.thursday
                                && workingDays.friday
                                && workingDays.saturday
                                && workingDays.sunday
                        -> root.context.getString(R.string.home_page_work_days_every_day)

                        else -> {
                            daysOfWorkStringBuilder.append("")

                            val resources = root.context
                            if (workingDays.monday) {
                                daysOfWorkStringBuilder.append(resources.getString(R.string.text_view_monday_short))
                            }
                            if (workingDays.tuesday) {
                                daysOfWorkStringBuilder.append(resources.getString(R.string.text_view_tuesday_short))
                            }
                            if (workingDays.wednesday) {
                                daysOfWorkStringBuilder.append(resources.getString(R.string.text_view_wednesday_short))
                            }
                            if (workingDays.thursday) {
                                daysOfWorkStringBuilder.append(resources.getString(R.string.text_view_thursday_short))
                            }
                            if (workingDays.friday) {
                                daysOfWorkStringBuilder.append(resources.getString(R.string.text_view_friday_short))
                            }
                            if (workingDays.saturday) {
                                daysOfWorkStringBuilder.append(resources.getString(R.string.text_view_saturday_short))
                            }
                            if (workingDays.sunday) {
                                daysOfWorkStringBuilder.append(resources.getString(R.string.text_view_sunday_short))
                            }

                            daysOfWorkStringBuilder.toString()
                        }
                    }

                    var workingHoursString = ""

                    // Equal open and close times are shown as the round-the-clock string rather
                    // than as a range.
                    if (openTime == closeTime) {
                        workingHoursString = root.context.getString(R.string.home_page_24_hours)
                    } else {
                        // The template receives openTime and then closeTime as its two format
                        // arguments.
                        try {
                            workingHoursString = String.format(
                                root.context.getString(R.string.home_page_hours),
                                openTime,
                                closeTime
                            )
                        } catch (exception: Exception) {
                            // the hours stay empty when the template cannot be formatted
                        }
                    }

                    // Days and hours are joined by one space, which remains even when either part
                    // is empty.
                    workingDaysText.text = "$daysOfWorkString $workingHoursString"
                }

                ratingBar.setRating(ratingValue)

                // The show and hide controls get listeners built from the same binding and holder,
                // told apart only by the last argument, 0 or 1.
                showDetailsLayout.setOnClickListener(ReviewItemClickListener(this, this@RestaurantInfoViewHolder, 0))
                hideDetailsLayout.setOnClickListener(ReviewItemClickListener(this, this@RestaurantInfoViewHolder, 1))
                // Sets the starting fade state of both controls to match the current expansion of
                // infoLayout.
                animateSections(this)
            }
        }

        companion object {

            /**
             * Index of the first category, which is the only one appended without a separator.
             */
            const val initialValue = 0

            /**
             * When infoLayout is expanded, the show control fades in and the hide control fades
             * out, and the reverse happens when it is collapsed; only fadeIn is given the 300
             * duration.
             */
            fun animateSections(binding: ItemRestaurantReviewBinding) {
                val mainAlphaDuration = 300L
                binding.run {
                    if (infoLayout.isExpanded) {
                        showDetailsLayout.fadeIn(mainAlphaDuration)
                        hideDetailsLayout.fadeOut()
                    } else {
                        hideDetailsLayout.fadeIn(mainAlphaDuration)
                        showDetailsLayout.fadeOut()
                    }
                }
            }
        }
    }

    class RestaurantReviewViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        val binding: ItemReviewBinding = ItemReviewBinding.bind(view)

        fun bind(review: ReviewUiModel) {
            binding.run {
                // The bar reflects only the agent rating, converted from Double to Float.
                ratingBar.setRating(review.ratingAgent.toFloat())
                reviewAuthor.text = review.username
                // createdAt arrives as raw text and is turned into display text by toDateString.
                reviewDate.text = review.createdAt.toDateString()
                reviewText.text = review.text
            }
        }
    }
}
