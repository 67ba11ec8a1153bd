/*
 * Adapter for the card list. AsyncListDiffer compares each new list with the current one and
 * applies only the changes. Binding fills in the bank name, pan, active switch and logo, and
 * switch toggles go to CardsListener. Each holder also keeps a TouchInfoUiModel for swipe state.
 */
package com.galrobex.clean.presentation.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.profile.ProfileUiModel
import com.galrobex.databinding.ItemCardBinding
import com.galrobex.utils.extensions.dpToPx
import com.squareup.picasso.Picasso

class CardsAdapter(
    val listener: CardsListener
) :
    RecyclerView.Adapter<CardsAdapter.CardViewHolder>() {

    /**
     * Items match by id. Contents are compared through toString output, so a change that appears
     * in that string causes a rebind.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<ProfileUiModel.Card>() {
        override fun areItemsTheSame(
            oldItem: ProfileUiModel.Card,
            newItem: ProfileUiModel.Card
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: ProfileUiModel.Card,
            newItem: ProfileUiModel.Card
        ): Boolean = oldItem.toString() == newItem.toString()
    }

    /**
     * The adapter reads currentList from here; a list passed to submitList shows up only after the
     * diff finishes.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_card, parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.run {
            // reset swipe behaviour
            if (touchInfo.state == -1) {
                touchInfo = TouchInfoUiModel()
                binding.cardContentContainer.translationX = 0F
                binding.deleteBtnContainer.translationX =
                    dpToPx(binding.root.resources, 50).toFloat()
            }

            val switch = binding.cardSwitch
            val rootView = binding.root
            // Clearing the listener first stops the isChecked assignment on a reused holder from
            // firing onCheckedChanged for this card.
            switch.setOnCheckedChangeListener(null)
            binding.bankName.text = item.bankName
            binding.pan.text = item.pan
            switch.isChecked = item.isActive
            // The logo is loaded at 100×64 dp in pixels and center-cropped to fill that box.
            val width = dpToPx(rootView.context.resources, 100)
            val height = dpToPx(rootView.context.resources, 64)
            Picasso.get().load(item.cardLogo)
                .resize(width, height).centerCrop()
                .into(binding.logo)

            switch.setOnCheckedChangeListener { _, isChecked ->
                listener.onCheckedChanged(item, isChecked)
            }
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    fun submitList(list: MutableList<ProfileUiModel.Card>) {
        differ.submitList(list)
    }

    override fun getItemId(pos: Int): Long = differ.currentList[pos].id

    inner class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = ItemCardBinding.bind(view)
        var touchInfo = TouchInfoUiModel()
    }

    interface CardsListener {

        fun onCheckedChanged(item: ProfileUiModel.Card, isChecked: Boolean)
    }
}
