/*
 * One observer class serves many LiveData streams of the train restaurant screen: each instance is
 * fixed to a caseIndex, and onChanged casts the untyped value to the type that case expects and
 * hands it to a handler that updates the fragment's binding, paging listener or rating dialog.
 * View work goes through fragment.binding with safe calls, so values that arrive while no view is
 * bound change nothing on screen. Case 5 installs fresh adapters, and case 7 appends to the list
 * held by that restaurant adapter, so case 5 must have run before case 7 delivers a non-empty
 * page.
 */
package com.galrobex.clean.presentation.chooseRestaurant.train

import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Observer
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.adapters.AllCategoriesAdapter
import com.galrobex.clean.presentation.chooseRestaurant.adapters.RestaurantsAdapter
import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.ChooseRestaurantScreenDataUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.rating.RatingDialog
import com.galrobex.models.DeliveryType
import com.galrobex.utils.extensions.dpToPx
import com.galrobex.utils.extensions.hideWithScaleAnimation

class ChooseRestaurantTrainObserver(
	private val fragment: ChooseRestaurantTrainFragment,
	private val caseIndex: Int
) : Observer<Any?> {
	/**
	 * Cases 1, 2 and 6 cast to non-null types, so their sources must never emit null; the other
	 * cases accept null. Any index outside 0 to 9 falls to the bottom panel handler.
	 */
	override fun onChanged(value: Any?) {
		when (caseIndex) {
			0 -> {
				onChanged0(value as Boolean?)
			}
			1 -> {
				fragment.pagingListener.isLoading = (value as Boolean);
				fragment.binding?.apply {
					restaurantsList.setHasFixedSize(true);
				}
			}
			2 -> {
				fragment.apply {
					pagingListener.isLastPage = (value as Boolean);
				}
			}
			3 -> {
				onChanged3(value as CategoryUiModel?)
			}
			4 -> {
				onChanged4(value as Boolean?)
			}
			5 -> {
				onChanged5(value as ChooseRestaurantScreenDataUiModel?)
			}
			6 -> {
				fragment.apply {
					pagingListener.currentPage = (value as Int);
				}
			}
			7 -> {
				onChanged7(value as List<RestaurantUiModel.Restaurant>?)
			}
			8 -> {
				onChanged8(value as OrderInfoUiModel?)
			}
			9 -> {
				onChanged9(value as String?)
			}
			else -> {
				onBottomPanelVisibilityChanged(value as Boolean?)
			}
		}
	}

	/**
	 * True slides the list down 128 dp and fades it out over 300 ms; false or null brings it back
	 * to translation 0 and full opacity over 450 ms, after a 50 ms delay.
	 */
	private fun onChanged0(value: Boolean?) {
		fragment.binding?.apply {
			if (value == true) {
				restaurantsList.animate().translationY(dpToPx(fragment.resources, 128).toFloat())
					.alpha(0f).setInterpolator(AccelerateDecelerateInterpolator())
					.setDuration(300).start()
			}else{
				restaurantsList.animate().translationY(0f).alpha(1f)
					.setInterpolator(AccelerateDecelerateInterpolator()).setDuration(450)
					.setStartDelay(50)
			}
		}
	}

	/**
	 * A null category is ignored. Both adapters get the same category so the list and the category
	 * row match, and an adapter of another type is skipped by the safe cast.
	 */
	private fun onChanged3(it: CategoryUiModel?) {
		fragment.binding?.apply {
			it?.also { category ->
				val categoriesAdapter = categoriesLayout.categoriesList.adapter as? AllCategoriesAdapter;
				val restaurantsAdapter = restaurantsList.adapter as? RestaurantsAdapter;
				restaurantsAdapter?.updateCategory(category);
				categoriesAdapter?.updateCategory(category);
			}
		}
	}

	/**
	 * Null is ignored; otherwise the flag is passed to the restaurant adapter.
	 */
	private fun onChanged4(it: Boolean?) {
		it?.let {
			fragment.binding?.apply {
				(restaurantsList.adapter as? RestaurantsAdapter)?.setLoading(it)
			}
		}
	}

	/**
	 * Null is ignored. Otherwise the progress view is hidden, the refresh spinner is stopped and
	 * both adapters are rebuilt from the model, with the fragment as every listener.
	 */
	private fun onChanged5(it: ChooseRestaurantScreenDataUiModel?) {
		it?.let {
			fragment.binding?.apply {
				progressView.hideWithScaleAnimation()
			}

			fragment.binding?.apply {
				swipeRefresh.isRefreshing = false;

				val categoriesAdapter = AllCategoriesAdapter(it.allCategoriesData, fragment);
				categoriesLayout.categoriesList.adapter = categoriesAdapter;

				// Установка списка ресторанов
				val restaurantsAdapter = RestaurantsAdapter(
					DeliveryType.TO_TRAIN,
					it,
					fragment,
					fragment,
					fragment,
					fragment
				);
				restaurantsList.adapter = restaurantsAdapter;

				// Items are copied into a new list, so the differ never holds the model's own
				// list; null items give an empty list.
				val restaurants: MutableList<RestaurantUiModel.Restaurant> = mutableListOf();
				restaurants.addAll(it.restaurantsData.items.orEmpty())
				val restaurantsDiffer = restaurantsAdapter.differ;
				restaurantsDiffer.submitList(restaurants)
			}
		}
	}

	/**
	 * A null or empty page returns early with nothing changed.
	 */
	private fun onChanged7(it: List<RestaurantUiModel.Restaurant>?) {
		fragment.binding?.apply {
			if (it.isNullOrEmpty()) {
				return
			}

			val adapter = restaurantsList.adapter as RestaurantsAdapter;
			// The next page is appended to the adapter's own list before a copy is submitted
			val restaurants = adapter.data.restaurantsData.items ?: return;
			restaurants.addAll(it)

			val differ = adapter.differ;
			// AsyncListDiffer ignores a list that is the same instance it already holds, so the
			// grown list is submitted as a copy. For example, 20 items plus a page of 10 submits a
			// new 30-item list.
			differ.submitList(restaurants.toMutableList())
		}
	}

	/**
	 * Only the presence of the value matters: any open rating dialog is dismissed first, so at
	 * most one is kept in fragment.ratingDialog.
	 */
	private fun onChanged8(it: OrderInfoUiModel?) {
		it?.also {
			fragment.ratingDialog?.dismiss();

			fragment.ratingDialog = RatingDialog(fragment.requireContext(), fragment).createDialog();
		}
	}

	/**
	 * A null or empty title falls back to the all_restaurants string.
	 */
	private fun onChanged9(it: String?) {
		fragment.binding?.apply {
			titleText.text = if (it.isNullOrEmpty()) {
				fragment.getString(R.string.all_restaurants)
			} else {
				it
			}
		}
	}

	private fun onBottomPanelVisibilityChanged(it: Boolean?) {
		it?.let { visible ->
			fragment.binding?.apply {
				// Hidden state moves the panel down by 128 dp
				val translation = if (visible) 0 else dpToPx(fragment.resources, 128)
				// Visible gives translation 0; hidden gives dpToPx of 128, so the panel moves down
				// off its place.
				bottomPanel.animate().translationY(translation.toFloat())
			}
		}
	}
}
