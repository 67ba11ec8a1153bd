package com.galrobex.clean.presentation.faq

import android.view.View
import androidx.activity.addCallback
import androidx.core.view.marginTop
import com.galrobex.R
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentFaqBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMargins
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FaqFragment : BaseFragment(R.layout.fragment_faq) {

    private val viewModel by viewModel<FaqViewModel> { parametersOf() }

    private var binding: FragmentFaqBinding? = null

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View) {
        binding = FragmentFaqBinding.bind(view)

        binding?.apply {
            // Push the header below the status bar
            toolbarContainer.setMargins(top = requireContext().getStatusBarHeight() + toolbarContainer.marginTop)

            // The list's own size does not change the RecyclerView's size, so layout passes skip
            // re-measuring it.
            recyclerView.setHasFixedSize(true)

            // Each new list builds a new adapter, so any expanded rows collapse again.
            viewModel.faqs.observe(viewLifecycleOwner) {
                // Reads the binding field rather than the apply receiver, so an update after
                // onDestroyView does nothing.
                binding?.recyclerView?.adapter = FaqAdapter(it)
            }

            // Tied to viewLifecycleOwner so it is removed with the view.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.router.exit()
            }

            backImage.setOnClickListener {
                viewModel.router.exit()
            }
        }
    }
}
