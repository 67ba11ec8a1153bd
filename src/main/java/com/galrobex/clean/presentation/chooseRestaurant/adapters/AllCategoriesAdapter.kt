/*
 * Adapter over a category list that it holds by reference rather than copying. Selection lives in
 * each item's mutable isSelected: binding reads it to colour the card and text, and updateCategory
 * writes it back and redraws only the matching rows.
 */
package com.galrobex.clean.presentation.chooseRestaurant.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import com.galrobex.databinding.ItemCategoryBinding

/**
 * Selectable categories. A click hands the list's own item to the listener; the screen answers
 * with updateCategory, which writes the new selection into that item and redraws it.
 */
class AllCategoriesAdapter(
    private val categories: List<CategoryUiModel>,
    val listener: TopCategoriesAdapter.ClickListener,
) : RecyclerView.Adapter<AllCategoriesAdapter.CategoryViewHolder>() {

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemCategoryBinding.bind(view)
    }

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
        )

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        val context = holder.itemView.context
        holder.binding.quitText.text = category.name
        // A selected card uses colorPrimary with white text; an unselected one uses the base
        // background and the text colour.
        holder.binding.root.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                if (category.isSelected) R.color.colorPrimary else R.color.bl_bg_base_inferior_500
            )
        )
        holder.binding.quitText.setTextColor(
            ContextCompat.getColor(context, if (category.isSelected) R.color.white else R.color.text)
        )
        // The list's own item is passed, so the listener gets the same object that updateCategory
        // later changes.
        holder.binding.root.setOnClickListener { listener.onCategoryClick(category) }
    }

    fun updateCategory(category: CategoryUiModel) {
        // Items are matched by id, so a copy carrying a new isSelected also works. Every item with
        // that id changes: two rows for a duplicated id, none for an unknown one.
        categories.forEachIndexed { index, item ->
            if (item.id == category.id) {
                item.isSelected = category.isSelected
                notifyItemChanged(index)
            }
        }
    }
}
