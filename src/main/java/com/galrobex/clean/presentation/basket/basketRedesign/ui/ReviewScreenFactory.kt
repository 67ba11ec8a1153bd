package com.galrobex.clean.presentation.basket.basketRedesign.ui

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.galrobex.clean.presentation.reviewCreation.ReviewCreationFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Cicerone screen that builds a review form for one order; createFragment runs each time the
 * router creates the fragment.
 */
class ReviewScreenFactory(
    private val orderId: Long,
    private val restaurantName: String
) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory) = ReviewCreationFragment().apply {
        arguments = Bundle().apply {
            // The keys "orderID" and "restaurantName" must match what ReviewCreationFragment reads
            // from its arguments; a mismatch yields defaults silently.
            putLong("orderID", orderId)
            putString("restaurantName", restaurantName)
        }
    }
}

// Draws a line along the top edge of the canvas, from the left to the right border.
fun DrawScope.drawTopLine(color: Color, pathEffect: PathEffect) {
    drawLine(
        color = color,
        start = Offset(0f, 0f),
        end = Offset(size.width, 0f),
        pathEffect = pathEffect
    )
}
