/*
 * Shows a fixed list of category names, one item_category row per entry, with a single view type.
 * onCreateViewHolder always builds a CategoryViewHolder, and both onBindViewHolder overloads copy
 * the category name at the given position into quitText. The list is set at construction and
 * defaults to empty, which shows no rows.
 */
package com.galrobex.clean.presentation.chooseRestaurant.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import com.galrobex.databinding.ItemCategoryBinding

@SuppressLint("ResourceType")
class TopCategoriesAdapter(
    private val categories: List<CategoryUiModel> = emptyList(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callback contract that carries the clicked category.
     */
    interface ClickListener {
        fun onCategoryClick(categoryInfo: CategoryUiModel)
    }

    private companion object {
        const val ITEM_CATEGORY = 1
    }

    override fun getItemCount(): Int = categories.size

    /**
     * Every position reports the same type, so onCreateViewHolder does not need to look at
     * viewType.
     */
    override fun getItemViewType(position: Int): Int = ITEM_CATEGORY

    /**
     * Payloads are ignored, so a partial update rebinds the name just as a full bind does.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The adapter is typed to the base ViewHolder, so this check is what allows access to
        // binding.
        if (holder is CategoryViewHolder) {
            val category: CategoryUiModel = categories[position]
            holder.binding.quitText.text = category.name
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is CategoryViewHolder) {
            val category: CategoryUiModel = categories[position]
            holder.binding.quitText.text = category.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CategoryViewHolder(
            inflater.inflate(R.layout.item_category, parent, false)
        )
    }

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemCategoryBinding = ItemCategoryBinding.bind(view)
    }
}
