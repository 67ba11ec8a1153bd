/*
 * Shows the train promotion list: it binds the layout, moves the title card below the status bar,
 * and rebuilds the list adapter from each favoriteAgents emission. The view model is fetched
 * lazily on first use in onViewCreated.
 */
package com.galrobex.clean.presentation.trainPromotion

import android.os.Bundle
import android.view.View
import androidx.core.view.marginTop
import androidx.lifecycle.ViewModelProvider
import com.galrobex.R
import com.galrobex.core.BaseFragment
import com.galrobex.clean.presentation.trainPromotion.adapters.TrainPromotionRestaurantsAdapter
import com.galrobex.databinding.FragmentTrainPromotionBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMargins

class TrainPromotionFragment : BaseFragment(R.layout.fragment_train_promotion) {
    var binding: FragmentTrainPromotionBinding? = null

    val viewModel: TrainPromotionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TrainPromotionViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentTrainPromotionBinding.bind(view)
        with(binding!!) {
            // Push the title card below the status bar
            val statusBarHeight = getStatusBarHeight(view)
            titleLayout.setMargins(0, titleLayout.marginTop + statusBarHeight, 0, 0)

            // A new adapter is built on every emission: first from the initial empty list, and
            // again when the view model's load finishes.
            viewModel.favoriteAgents.observe(viewLifecycleOwner) {
                promotionList.adapter = TrainPromotionRestaurantsAdapter(it)
            }
            actionButton.setOnClickListener {

            }

        }
    }

    companion object {
        fun newInstance() = TrainPromotionFragment()
    }
}
