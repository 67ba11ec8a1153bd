package com.galrobex.clean.presentation.profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.core.view.marginTop
import androidx.lifecycle.ViewModelProvider
import com.galrobex.R
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentProfileBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMargins

class ProfileFragment : BaseFragment(R.layout.fragment_profile), ExitDialog.Listener {

    private val viewModel: ProfileViewModel by lazy { ViewModelProvider(this)[ProfileViewModel::class.java] }

    /**
     * Held only between onViewCreated and onDestroyView; the observers use binding?. so a late
     * emission after the view is gone does nothing.
     */
    private var binding: FragmentProfileBinding? = null
    private var exitDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentProfileBinding.bind(view)
        binding?.run {
            // Push the top texts below the status bar
            val statusBarHeight = requireContext().getStatusBarHeight()
            // Adds the status bar height to the margin already set in the layout, e.g. 16px plus
            // 24px gives 40px; running this twice would add it twice.
            contentFilled.tvTitle.setMargins(0, contentFilled.tvTitle.marginTop + statusBarHeight, 0, 0)
            contentEmpty.tvDescription.setMargins(0, contentEmpty.tvDescription.marginTop + statusBarHeight, 0, 0)
            tvVersion.text = getString(R.string.profile_version, "3.11.46.56")

            viewModel.profileLiveData.observe(viewLifecycleOwner) { profile ->
                binding?.contentFilled?.tvTitle?.text = profile?.username
            }
            viewModel.dialogLiveData.observe(viewLifecycleOwner) { dialog ->
                if (dialog == ProfileDialog.EXIT) ExitDialog().show(childFragmentManager, null)
            }
            viewModel.isLoggedInLiveData.observe(viewLifecycleOwner) { isLoggedIn ->
                binding?.run {
                    // A null login state counts as logged out, so exactly one of the two contents
                    // is visible at a time.
                    contentFilled.root.isVisible = isLoggedIn == true
                    contentEmpty.root.isVisible = isLoggedIn != true
                }
            }

            binding?.contentFilled?.run {
                toolBarEditProfile.setOnClickListener { ActionProfileFragment.navigateProfileEditFull() }
                btnEdit.setOnClickListener { ActionProfileFragment.navigateProfileEditFull() }
                btnDelete.setOnClickListener { viewModel.openDialog(ProfileDialog.DELETE) }
                btnLogout.setOnClickListener { viewModel.openDialog(ProfileDialog.EXIT) }
            }
            binding?.contentEmpty?.btnToProfileEdit?.setOnClickListener { ActionProfileFragment.navigateProfileSignInPhone(false) }
            binding?.run {
                tilLocation.setOnClickListener {
                    ActionProfileFragment.navigateActionHomeFragmentActionChooseAirport()
                }
                tvActiveCards.setOnClickListener { ActionProfileFragment.navigateProfileCards() }
                cvAboutApp.setOnClickListener { ActionProfileFragment.navigateJsonWebFragment(AppUtils.ABOUT_APP_JSON) }
                cvRules.setOnClickListener { ActionProfileFragment.navigateJsonWebFragment(AppUtils.PRIVACY_POLICY_JSON) }
                cvOffer.setOnClickListener { ActionProfileFragment.navigateJsonWebFragment(AppUtils.OFFER_JSON) }
                cvAgreement.setOnClickListener { ActionProfileFragment.navigateJsonWebFragment(AppUtils.AGREEMENT_JSON) }
                cvSupport.setOnClickListener { ActionProfileFragment.navigateProfileSupport() }
            }
        }

    }

    /**
     * The view is destroyed before the fragment, so the binding is dropped here to stop it holding
     * old views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so changes made on the edit screens show when the user comes
        // back.
        viewModel.loadProfileInfo()
    }

    /**
     * Called from ExitDialog once the user confirms leaving the account.
     */
    override fun onExit() {
        viewModel.onExitClicked()
    }
}
