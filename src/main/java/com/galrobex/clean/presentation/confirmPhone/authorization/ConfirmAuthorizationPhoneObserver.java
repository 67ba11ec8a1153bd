/*
 * LiveData observers for ConfirmAuthorizationPhoneFragment, chosen by case number. Case 0 reacts
 * to a Unit event by showing the main activity's pager. Any other case reads a (Boolean, value)
 * pair for the resend timer. A non-null pair writes the timer text, animated when the Boolean is
 * true. A null pair animates in the code-not-received text through
 * ConfirmAuthorizationPhoneFunction case 1. Each branch does nothing when the binding or activity
 * is missing.
 */
package com.galrobex.clean.presentation.confirmPhone.authorization;

import androidx.lifecycle.Observer;

import com.galrobex.R;
import com.galrobex.clean.presentation.main.MainActivity;
import com.galrobex.databinding.FragmentConfirmPhoneBinding;
import com.galrobex.utils.extensions.AnimationExtensionsKt;

import kotlin.Pair;
import kotlin.Unit;

public final class ConfirmAuthorizationPhoneObserver implements Observer {
    public final int caseId;
    public final ConfirmAuthorizationPhoneFragment fragment;

    public ConfirmAuthorizationPhoneObserver(ConfirmAuthorizationPhoneFragment confirmAuthorizationPhoneFragment, int i) {
        this.caseId = i;
        this.fragment = confirmAuthorizationPhoneFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                // A null value is ignored, so only a published Unit shows the pager.
                if (((Unit) obj) != null) {
                    ConfirmAuthorizationPhoneFragment confirmAuthorizationPhoneFragment = this.fragment;
                    // getActivity returns null when the fragment is not attached, and that case is
                    // skipped; otherwise the host is cast to MainActivity.
                    MainActivity mainActivity = (MainActivity) confirmAuthorizationPhoneFragment.getActivity();
                    if (mainActivity != null) {
                        mainActivity.showPager();
                        return;
                    }
                    return;
                }
                return;
            default:
                Pair pair = (Pair) obj;
                ConfirmAuthorizationPhoneFragment confirmAuthorizationPhoneFragment2 = this.fragment;
                if (pair != null) {
                    // Example: for the pair (true, 30) the text is the resend_code_timer string, a
                    // space, then 30.
                    final String string = confirmAuthorizationPhoneFragment2.getString(R.string.resend_code_timer) + " " + pair.getSecond();
                    // The first element chooses how the text is applied: true animates the change,
                    // false sets it at once.
                    if (((Boolean) pair.getFirst()).booleanValue()) {
                        FragmentConfirmPhoneBinding fragmentConfirmPhoneBinding = confirmAuthorizationPhoneFragment2.binding;
                        if (fragmentConfirmPhoneBinding != null) {
                            // The lambda captures both the binding and the built string, so the
                            // animation writes exactly this update's text.
                            AnimationExtensionsKt.animateTextChange(fragmentConfirmPhoneBinding.highlightText, () -> {
                                fragmentConfirmPhoneBinding.highlightText.setText(string);
                                return Unit.INSTANCE;
                            });
                            return;
                        }
                        return;
                    }
                    FragmentConfirmPhoneBinding fragmentConfirmPhoneBinding2 = confirmAuthorizationPhoneFragment2.binding;
                    if (fragmentConfirmPhoneBinding2 != null) {
                        fragmentConfirmPhoneBinding2.highlightText.setText(string);
                        return;
                    }
                    return;
                }
                // A null pair switches the highlight to the code-not-received text through an
                // animated change, and the same callback also rebuilds the terms text.
                FragmentConfirmPhoneBinding fragmentConfirmPhoneBinding3 = confirmAuthorizationPhoneFragment2.binding;
                if (fragmentConfirmPhoneBinding3 != null) {
                    AnimationExtensionsKt.animateTextChange(fragmentConfirmPhoneBinding3.highlightText, new ConfirmAuthorizationPhoneFunction(confirmAuthorizationPhoneFragment2, 1));
                    return;
                }
                return;
        }
    }
}
