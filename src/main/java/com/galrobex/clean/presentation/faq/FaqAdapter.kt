/*
 * Shows a fixed list of question and answer rows; each row's arrow expands or collapses its
 * expandableLayout, and the open or closed state is kept in a flag on the ViewHolder rather than
 * on the list item.
 */
package com.galrobex.clean.presentation.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.faq.models.FaqUiModel
import com.galrobex.databinding.ItemFaqBinding
import com.galrobex.utils.extensions.invisible

class FaqAdapter(
    private val faq: List<FaqUiModel>
) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    override fun getItemCount() = faq.size

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val item = faq[position]

        holder.binding.apply {
            questionText.text = item.question
            answerText.text = item.answer

            arrowImage.setOnClickListener {
                // A new holder starts with expanded false, so the first tap calls
                // setExpanded(true, true) and sets the flag, and the next tap reverses both.
                when (holder.expanded) {
                    true -> {
                        expandableLayout.setExpanded(false, true)
                        holder.expanded = false
                    }
                    false -> {
                        expandableLayout.setExpanded(true, true)
                        holder.expanded = true
                    }
                }
            }

            // The last item has no divider below it
            if (position == faq.size - 1) divider.invisible()
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FaqViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_faq, parent, false))

    class FaqViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = ItemFaqBinding.bind(view)

        var expanded = false

        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
