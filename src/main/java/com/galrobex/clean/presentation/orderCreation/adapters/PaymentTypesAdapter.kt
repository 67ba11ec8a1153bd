/*
 * Lists a restaurant's payment types as checkboxes whose text, checked and enabled states come
 * straight from each item, and passes taps on a checkbox to the listener with that item. The
 * adapter keeps no selection of its own. Each bind resets the checkbox from the item, so a change
 * decided by the listener shows once items is reassigned, which redraws every row.
 */
package com.galrobex.clean.presentation.orderCreation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.databinding.ItemPaymentTypeBinding

class PaymentTypesAdapter(private val listener: ItemClickListener) : RecyclerView.Adapter<PaymentTypesAdapter.PaymentTypeViewHolder>() {

  var items: List<RestaurantUiModel.Restaurant.PaymentType> = emptyList()
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentTypeViewHolder {
    return PaymentTypeViewHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.item_payment_type, parent, false)
    )
  }

  override fun onBindViewHolder(holder: PaymentTypeViewHolder, position: Int) {
    val item = items[position]
    // The binding is created again from itemView on every bind instead of being stored in the
    // holder.
    ItemPaymentTypeBinding.bind(holder.itemView).typeCheckBox.apply {
      text = item.name
      isChecked = item.isSelected
      isEnabled = item.isActive
      setOnClickListener { listener.onPaymentTypeClick(item) }
    }
  }

  override fun onBindViewHolder(
    holder: PaymentTypeViewHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    // Payloads are ignored, so every partial update does a full rebind.
    onBindViewHolder(holder, position)
  }

  interface ItemClickListener {
    fun onPaymentTypeClick(paymentType: RestaurantUiModel.Restaurant.PaymentType)
  }

  inner class PaymentTypeViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
