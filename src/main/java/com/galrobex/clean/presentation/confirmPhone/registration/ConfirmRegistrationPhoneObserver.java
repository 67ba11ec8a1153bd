/*
 * Observes two kinds of LiveData values for the registration phone-confirmation fragment, picked
 * by the stored index. Index 0 reacts to a non-null Unit event by telling the host MainActivity to
 * show its pager, and does nothing when the fragment is detached. Any other index treats the value
 * as a timer Pair and updates the highlight text, either animated or instant. When that pair is
 * null, it fades in the code-not-received message instead.
 */
package com.galrobex.clean.presentation.confirmPhone.registration;

import androidx.lifecycle.Observer;

import com.galrobex.R;
import com.galrobex.clean.presentation.main.MainActivity;
import com.galrobex.databinding.FragmentConfirmPhoneBinding;
import com.galrobex.utils.extensions.AnimationExtensionsKt;

import kotlin.Pair;
import kotlin.Unit;

public final class ConfirmRegistrationPhoneObserver implements Observer {
    // Selects which of the bodies in onChanged() runs.
    public final int index;
    public final ConfirmRegistrationPhoneFragment fragment;

    public ConfirmRegistrationPhoneObserver(ConfirmRegistrationPhoneFragment confirmRegistrationPhoneFragment, int i) {
        this.index = i;
        this.fragment = confirmRegistrationPhoneFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.index;
        ConfirmRegistrationPhoneFragment confirmRegistrationPhoneFragment = this.fragment;
        switch (i) {
            case 0:
                if (((Unit) obj) != null) {
                    // The host activity is cast to MainActivity, so this observer expects to be
                    // attached under that activity. getActivity returns null once detached, which
                    // the check below covers.
                    MainActivity mainActivity = (MainActivity) confirmRegistrationPhoneFragment.getActivity();
                    if (mainActivity != null) {
                        mainActivity.showPager();
                        return;
                    }
                    return;
                }
                return;
            default:
                Pair pair = (Pair) obj;
                if (pair != null) {
                    // For a pair whose second value is 15, the text is the resend_code_timer
                    // string, a space, then 15.
                    String str = confirmRegistrationPhoneFragment.getString(R.string.resend_code_timer) + " " + ((Object) pair.getSecond());
                    if (((Boolean) pair.getFirst()).booleanValue()) {
                        FragmentConfirmPhoneBinding fragmentConfirmPhoneBinding = confirmRegistrationPhoneFragment.binding;
                        if (fragmentConfirmPhoneBinding != null) {
                            // The lambda captures the binding read now, so the delayed setText
                            // updates that binding.
                            AnimationExtensionsKt.animateChange(fragmentConfirmPhoneBinding.highlightText, () -> {
                                fragmentConfirmPhoneBinding.highlightText.setText(str);
                                return Unit.INSTANCE;
                            });
                        }
                        return;
                    }
                    FragmentConfirmPhoneBinding fragmentConfirmPhoneBinding2 = confirmRegistrationPhoneFragment.binding;
                    if (fragmentConfirmPhoneBinding2 == null) {
                        return;
                    }
                    fragmentConfirmPhoneBinding2.highlightText.setText(str);
                    return;
                }
                FragmentConfirmPhoneBinding fragmentConfirmPhoneBinding3 = confirmRegistrationPhoneFragment.binding;
                if (fragmentConfirmPhoneBinding3 != null) {
                    // Index 1 here selects the initializer's reset body rather than its view-model
                    // lookup.
                    AnimationExtensionsKt.animateChange(fragmentConfirmPhoneBinding3.highlightText, new ConfirmRegistrationPhoneInitializer(confirmRegistrationPhoneFragment, 1));
                }
                return;
        }
    }
}
