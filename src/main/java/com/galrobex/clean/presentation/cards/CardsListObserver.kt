/*
 * Turns view-model emissions into updates of the cards RecyclerView, and the constructor type
 * picks one of two roles. With type 0, each emission is a list of cards submitted to the adapter.
 * With any other type, each emission is a nullable position whose row is redrawn. Both roles do
 * nothing while the fragment's binding is null.
 */
package com.galrobex.clean.presentation.cards

import androidx.lifecycle.Observer
import com.galrobex.clean.presentation.profile.ProfileUiModel

// Type 0 submits the cards list; any other type refreshes the card at the emitted position
class CardsListObserver(val fragment: CardsFragment, val type: Int): Observer<Any?> {

    override fun onChanged(it: Any?) {
        val cardsFragment: CardsFragment
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                it as List<ProfileUiModel.Card>
                cardsFragment = fragment
                val binding = cardsFragment.binding
                if (binding != null) {
                    val cardsList = binding.cardsList
                    // The adapter is created only on the first list, with stable ids set before it
                    // is attached. Later lists reuse the same adapter and its diffing.
                    val adapter = (cardsList.adapter as? CardsAdapter) ?: CardsAdapter(cardsFragment).also { adapter ->
                        adapter.setHasStableIds(true)
                        cardsList.adapter = adapter
                    }
                    (adapter as? CardsAdapter)?.submitList(it.toMutableList())
                }
            }

            else -> {
                // A null position is ignored. Otherwise only that one row is rebound, so the rest
                // of the list keeps its state.
                it as Int?
                if (it != null) {
                    val binding = fragment.binding
                    if (binding != null) {
                        binding.cardsList.adapter?.notifyItemChanged(it)
                    }
                }
            }
        }
    }

}
