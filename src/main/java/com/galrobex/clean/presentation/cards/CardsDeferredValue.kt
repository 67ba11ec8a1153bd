package com.galrobex.clean.presentation.cards

import androidx.lifecycle.ViewModelProvider
import com.galrobex.utils.extensions.dpToPx

// Type 0 yields a negative 50dp offset in pixels; any other type yields the fragment's view model
class CardsDeferredValue(val fragment: CardsFragment, val type: Int): () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            // Negated, so the result is an upward or leftward offset.
            0 -> -dpToPx(fragment.resources, 50).toFloat()
            else -> fragment.run { ViewModelProvider(this, viewModelFactory).get(com.galrobex.clean.presentation.cards.CardsViewModel::class.java).also { observeViewModel(it) } }
        }
    }

}
