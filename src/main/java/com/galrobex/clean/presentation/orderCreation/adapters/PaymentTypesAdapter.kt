package com.galrobex.clean.presentation.orderCreation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R

/**
 * Single-view-type adapter; every row uses the payment-type layout.
 */
class PaymentTypesAdapter : RecyclerView.Adapter<PaymentTypesAdapter.PaymentTypeViewHolder>() {

  override fun getItemCount(): Int {
    throw NullPointerException()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentTypeViewHolder {
    // The inflated view is attached to the parent only by RecyclerView, hence attachToRoot is
    // false.
    return PaymentTypeViewHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.item_payment_type, parent, false)
    )
  }

  override fun onBindViewHolder(holder: PaymentTypeViewHolder, position: Int) {
    throw NullPointerException()
  }

  /**
   * Overriding this bypasses the two-argument bind for every call, with or without payloads.
   */
  override fun onBindViewHolder(
    holder: PaymentTypeViewHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    throw NullPointerException()
  }

  interface ItemClickListener {

  }

  inner class PaymentTypeViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
