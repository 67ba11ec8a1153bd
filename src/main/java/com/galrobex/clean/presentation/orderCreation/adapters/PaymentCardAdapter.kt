/*
 * Shows saved payment cards as checkable rows, with at most one row checked through the index kept
 * in selected. Assigning cards sets that index from the cards' own flags and redraws the whole
 * list. A tap moves the check with two partial updates that carry Boolean payloads, which the
 * payload overload writes into the row's checked state. The tapped card then goes to the listener.
 */
package com.galrobex.clean.presentation.orderCreation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.profile.ProfileUiModel
import com.galrobex.databinding.ItemPaymentCardBinding
import com.galrobex.databinding.ItemPaymentTypeBinding

class PaymentCardAdapter(private val listener: ItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Adapter position of the checked row, or -1 when no row is checked.
   */
  private var selected = -1

  var cards: List<ProfileUiModel.Card> = emptyList()
    set(value) {
      field = value
      // For example, flags [false, true, true] give 1, so only the second row starts checked; all
      // false gives -1.
      selected = value.indexOfFirst { it.isSelected }
      notifyDataSetChanged()
    }

  override fun getItemCount(): Int {
    return cards.size
  }

  override fun getItemViewType(position: Int): Int {
    return VIEW_TYPE_CARD
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == VIEW_TYPE_CARD) {
      CardViewHolder(
        LayoutInflater.from(parent.context).inflate(
          R.layout.item_payment_type,
          parent,
          false
        )
      )
    } else {
      AddCardViewHolder(
        LayoutInflater.from(parent.context).inflate(
          R.layout.item_payment_card,
          parent,
          false
        )
      )
    }
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    when (holder) {
      is CardViewHolder -> {
        val card = cards[position]
        holder.binding.root.text = "${card.bankName} ${card.pan}"
        holder.binding.root.isChecked = position == selected
        holder.binding.root.setOnClickListener {
          // The false payload unchecks the previously checked row before the index moves to the
          // tapped one.
          notifyItemChanged(selected, false)
          // Read from the holder at click time, because the position captured at bind time can be
          // stale after items shift.
          selected = holder.bindingAdapterPosition
          notifyItemChanged(selected, true)
          listener.onCardClick(card)
        }
      }
      is AddCardViewHolder -> {
        holder.binding.root.setOnClickListener { }
      }
    }
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    // The base implementation runs the full bind first, so each payload is applied on top of
    // freshly bound content.
    super.onBindViewHolder(holder, position, payloads)
    for (payload in payloads) {
      when (holder) {
        is CardViewHolder -> {
          when (payload) {
            is Boolean -> holder.binding.root.isChecked = payload
          }
        }
      }
    }
  }

  interface ItemClickListener {
    fun onCardClick(card: ProfileUiModel.Card)
  }

  inner class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding = ItemPaymentTypeBinding.bind(view)
  }

  inner class AddCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding = ItemPaymentCardBinding.bind(view)
  }

  companion object {
    const val VIEW_TYPE_CARD = 1
    const val VIEW_TYPE_ADD = 0
  }
}
