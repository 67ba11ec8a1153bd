/*
 * Shows the FAQ list: onViewCreated binds the layout, then observes the view model's faqs and
 * builds a new FaqAdapter for each list it delivers; back press and backImage exit through the
 * router.
 */
package com.galrobex.clean.presentation.faq

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.marginTop
import androidx.lifecycle.ViewModelProvider
import com.galrobex.R
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentFaqBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMarginsPartial

class FaqFragment : BaseFragment(R.layout.fragment_faq) {

    val viewModel: FaqViewModel by lazy {
        // Created on first access, which is the faqs observe call below, and handed once to
        // observeViewModel.
        ViewModelProvider(this, viewModelFactory)[FaqViewModel::class.java].also { observeViewModel(it) }
    }

    private var binding: FragmentFaqBinding? = null

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentFaqBinding.bind(view)

        binding?.apply {
            // Push the header below the status bar
            toolbarContainer.setMarginsPartial(top = getStatusBarHeight(view) + toolbarContainer.marginTop)

            faqList.setHasFixedSize(true)

            // The observer is bound to viewLifecycleOwner, so emissions stop when the view is
            // destroyed; an empty list yields an empty adapter.
            viewModel.faqs.observe(viewLifecycleOwner) {
                binding?.faqList?.adapter = FaqAdapter(it)
            }

            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.router.exit()
            }

            backImage.setOnClickListener {
                viewModel.router.exit()
            }
        }
    }
}
