/*
 * Reads the name, review text and star rating at the moment of the tap and passes them to the
 * fragment's view model.
 */
package com.galrobex.clean.presentation.reviewCreation

import android.view.View

import com.galrobex.databinding.FragmentReviewCreationBinding

class ReviewSubmitClickListener(private val binding: FragmentReviewCreationBinding, private val fragment: ReviewCreationFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val name = binding.etReviewName.text.toString()
        val comment = binding.etReviewText.text.toString()
        val ratingBar = binding.ratingBar

        fragment.viewModel.onCreateReviewClicked(name, comment, ratingBar.rating)
    }
}
