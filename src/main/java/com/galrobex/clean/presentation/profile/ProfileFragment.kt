/*
 * Shows the profile screen. It binds the layout, pads it below the status bar, and connects the
 * ProfileViewModel LiveData streams to ProfileStateBinder observers. It also gives each card and
 * button a ProfileActionListener that carries an action constant. State flows from the view model
 * into the binders, and clicks leave through the listeners. onResume reloads the profile each
 * time, and a confirmed ExitDialog calls back into the view model.
 */
package com.galrobex.clean.presentation.profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.galrobex.R
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentProfileBinding
import com.galrobex.utils.extensions.getStatusBarHeight

class ProfileFragment : BaseFragment(R.layout.fragment_profile), ExitDialog.Listener {

    /**
     * The view model is created on first access, which happens in onViewCreated. The also block
     * hands the instance to observeViewModel once per fragment instance, so a recreated view does
     * not repeat that call.
     */
    val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java].also { observeViewModel(it) }
    }

    /**
     * The binding is set only between onViewCreated and onDestroyView and is null outside that
     * window, so any access needs a safe call.
     */
    var binding: FragmentProfileBinding? = null
    var exitDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentProfileBinding.bind(view)
        binding?.run {
            // Push the top texts below the status bar
            val statusBarHeight = getStatusBarHeight(view)
            // Adds the status bar height to the padding already set in the layout, e.g. 16px plus
            // 24px gives 40px; running this twice would add it twice.
            root.setPadding(root.paddingLeft, root.paddingTop + statusBarHeight, root.paddingRight, root.paddingBottom)
            // Fills the version label from a format resource with a fixed literal rather than from
            // the view model.
            tvVersion.text = getString(R.string.profile_version, "3.11.46.56")

            // Each observer is tied to viewLifecycleOwner, so it is removed with the view and
            // registered again on the next onViewCreated. This prevents duplicate observers on the
            // same LiveData.
            viewModel.profileLiveData.observe(viewLifecycleOwner, ProfileStateBinder(this@ProfileFragment, ProfileStateBinder.PROFILE_LIVE_DATA))
            viewModel.dialogLiveData.observe(viewLifecycleOwner, ProfileStateBinder(this@ProfileFragment, ProfileStateBinder.DIALOG_LIVE_DATA))
            // A guest sees the sign-in card, a signed-in user the filled profile.
            viewModel.isLoggedInLiveData.observe(viewLifecycleOwner, ProfileStateBinder(this@ProfileFragment, 2))

            // Every click target gets its own listener that holds this fragment and one action
            // constant. The filled buttons and the empty card come from nested bindings.
            filled.btnEdit.setOnClickListener(ProfileActionListener(this@ProfileFragment, ProfileActionListener.NAVIGATE_TO_PROFILE))
            filled.btnHistory.setOnClickListener(ProfileActionListener(this@ProfileFragment, ProfileActionListener.NAVIGATE_TO_ORDER_HISTORY))
            filled.tvActiveCards.setOnClickListener(ProfileActionListener(this@ProfileFragment, ProfileActionListener.NAVIGATE_TO_CARDS))
            filled.btnLogout.setOnClickListener(ProfileActionListener(this@ProfileFragment, ProfileActionListener.EXIT_ACCOUNT))
            empty.emptyCard.setOnClickListener(ProfileActionListener(this@ProfileFragment, ProfileActionListener.SWITCH_NOTIFICATIONS))
            cvWhatsapp.setOnClickListener(ProfileActionListener(this@ProfileFragment, ProfileActionListener.GO_TO_WHATSAPP))
            cvTelegram.setOnClickListener(ProfileActionListener(this@ProfileFragment, ProfileActionListener.GO_TO_TELEGRAM))
            cvViber.setOnClickListener(ProfileActionListener(this@ProfileFragment, ProfileActionListener.GO_TO_VIBER))
            cvSupport.setOnClickListener(ProfileActionListener(this@ProfileFragment, ProfileActionListener.CALL_DISPATCHER))
            cvFaq.setOnClickListener(ProfileActionListener(this@ProfileFragment, ProfileActionListener.NAVIGATE_TO_FAQ))
            cvDeliveryTerms.setOnClickListener(ProfileActionListener(this@ProfileFragment, 10))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from keeping the destroyed view hierarchy alive
        // while the fragment itself survives, for example on the back stack.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reloads the profile instead of
        // showing earlier data.
        viewModel.loadProfileInfo()
    }

    /**
     * ExitDialog calls this after the user confirms, and the actual exit handling is left to the
     * view model.
     */
    override fun onExitConfirm() {
        viewModel.onExitClicked()
    }
}
