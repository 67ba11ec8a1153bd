/*
 * Adds a 4 dp gap under each item that has an adapter position. It draws one 2 dp line in the
 * disabled text color along the bottom edge of the child at index 0. The line is inset 16 dp from
 * the left and runs to that child's width.
 */
package com.galrobex.customviews

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.utils.extensions.dpToPx

@Deprecated("")
class DishesDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position, such as rows being removed, get no gap.
        if (position != RecyclerView.NO_POSITION) {
            outRect.bottom = dpToPx(view.resources, 4)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (null == parent.context)
            return
        if (parent.childCount > 0) {
            val lastItem = parent.getChildAt(0)
            val paint = Paint()
            paint.color = lastItem.context.getColor(R.color.disabledText)
            paint.strokeWidth = dpToPx(lastItem.resources, 2).toFloat()
            // y plus height is the child's bottom in parent coordinates, including translation, so
            // the line follows the child while it animates.
            c.drawLine(
                dpToPx(lastItem.resources, 16).toFloat(),
                lastItem.y + lastItem.height,
                lastItem.width.toFloat(),
                lastItem.y + lastItem.height,
                paint
            )
            parent.getChildAdapterPosition(lastItem)
        }
    }
}
