/*
 * Places category headings above list items. The map entries are enumerated in iteration order,
 * and the entry index, not the map key, is compared with each item's adapter position. A matched
 * item gets 60 dp of top space, and onDraw writes that entry's name in the space, cut to 28
 * characters plus an ellipsis and uppercased. For example, with labels {5: A, 9: B}, headings go
 * above positions 0 and 1, in the order the HashMap iterates.
 */
package com.galrobex.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import com.galrobex.utils.extensions.dpToPx
import java.util.Locale

class RestaurantDishesDecorator(private val labels: HashMap<Int, CategoryUiModel>) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION) {
            // Position n matches only when the map has more than n entries, so positions at or
            // beyond labels.size get no space.
            for ((counter, entry) in labels.entries.withIndex()) {
                if (counter == position) {
                    outRect.top = dpToPx(view.resources, 60)
                    break
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val ctx: Context = parent.context ?: return

        // Only attached children are visited, so headings are drawn just for the items currently
        // laid out.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val parentposition = parent.getChildAdapterPosition(child)

            for ((counter, entry) in labels.entries.withIndex()) {
                if (counter == parentposition) {

                    val paint = Paint().apply {
                        textAlign = Paint.Align.CENTER
                        typeface = ResourcesCompat.getFont(ctx, R.font.sf_pro_display_regular)
                        parent.context?.let {
                            // 14 sp is converted to pixels and then truncated to a whole pixel.
                            this.textSize = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                14f,
                                it.resources.displayMetrics
                            ).toInt().toFloat()
                            this.color = it.getColor(R.color.readMoreColor)
                        }
                    }

                    val paintFontMetrics = paint.fontMetrics

                    var title = entry.value.name
                    // For example, a 40-character name becomes its first 28 characters plus "...",
                    // 31 characters in all.
                    if (title.length > 28) {
                        title = "${title.substring(0, 28)}..."
                    }

                    title = title.uppercase(Locale.getDefault())

                    // The text is center-aligned, so an x of half the text width plus 16 dp puts
                    // its left edge 16 dp from the canvas left.
                    val categoryTitleX =
                        paint.measureText(title) / 2 + dpToPx(child.resources, 16)
                    // The baseline sits 30 dp plus the descent above the child's top, so the
                    // lowest descenders end 30 dp above the item, inside the 60 dp gap.
                    val categoryTitleY = child.y - paintFontMetrics.descent - dpToPx(child.resources, 30)
                    c.drawText(title, categoryTitleX, categoryTitleY, paint)

                    break
                }
            }
        }
    }
}
