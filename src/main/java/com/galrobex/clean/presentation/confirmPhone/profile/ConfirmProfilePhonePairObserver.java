/*
 * Renders a resend-timer update from a Pair into the fragment's highlight text. A non-null pair
 * yields the resend_code_timer string followed by a space and the pair's second value. Its first
 * value chooses between a faded change and an instant set. A null pair fades in the
 * code-not-received message through the initializer's reset body. Every path leaves the view alone
 * when the fragment has no binding.
 */
package com.galrobex.clean.presentation.confirmPhone.profile;

import androidx.lifecycle.Observer;

import com.galrobex.R;
import com.galrobex.databinding.FragmentConfirmPhoneBinding;
import com.galrobex.utils.extensions.AnimationExtensionsKt;

import kotlin.Pair;
import kotlin.Unit;

public final class ConfirmProfilePhonePairObserver implements Observer {
    public final ConfirmProfilePhoneFragment fragment;

    public ConfirmProfilePhonePairObserver(ConfirmProfilePhoneFragment confirmProfilePhoneFragment) {
        this.fragment = confirmProfilePhoneFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Pair pair = (Pair) obj;
        ConfirmProfilePhoneFragment confirmProfilePhoneFragment = this.fragment;
        if (pair != null) {
            // For example, a second value of 30 gives the timer string, a space, then 30. The
            // first value must be a non-null Boolean, or the unboxing below throws.
            String str = confirmProfilePhoneFragment.getString(R.string.resend_code_timer) + " " + ((Object) pair.getSecond());
            // Only the animated path fades the text change in; the plain path sets the text at
            // once.
            if (((Boolean) pair.getFirst()).booleanValue()) {
                FragmentConfirmPhoneBinding fragmentConfirmPhoneBinding = confirmProfilePhoneFragment.binding;
                if (fragmentConfirmPhoneBinding != null) {
                    // The lambda keeps the binding read at this moment, so the deferred setText
                    // targets that binding.
                    AnimationExtensionsKt.animateChange(fragmentConfirmPhoneBinding.highlightText, () -> {
                        fragmentConfirmPhoneBinding.highlightText.setText(str);
                        return Unit.INSTANCE;
                    });
                }
                return;
            }
            FragmentConfirmPhoneBinding fragmentConfirmPhoneBinding2 = confirmProfilePhoneFragment.binding;
            if (fragmentConfirmPhoneBinding2 == null) {
                return;
            }
            fragmentConfirmPhoneBinding2.highlightText.setText(str);
            return;
        }
        FragmentConfirmPhoneBinding fragmentConfirmPhoneBinding3 = confirmProfilePhoneFragment.binding;
        if (fragmentConfirmPhoneBinding3 != null) {
            AnimationExtensionsKt.animateChange(fragmentConfirmPhoneBinding3.highlightText, new ConfirmProfilePhoneInitializer(confirmProfilePhoneFragment, 1));
        }
    }
}
