/*
 * Lazily builds a view model for one of two fragments, as a Kotlin no-argument function. Its
 * integer code selects the payment fragment (0) or the support fragment (any other value). Each
 * invoke gets the view model from a ViewModelProvider scoped to the fragment, using the fragment's
 * own factory. It then passes the view model to the fragment's observeViewModel before returning
 * it.
 */
package viewmodel.factory;

import androidx.lifecycle.ViewModelProvider;

import com.galrobex.clean.presentation.paymentWebPage.PaymentFragment;
import com.galrobex.clean.presentation.paymentWebPage.PaymentViewModel;
import com.galrobex.clean.presentation.support.SupportFragment;
import com.galrobex.clean.presentation.support.SupportViewModel;
import com.galrobex.core.BaseFragment;

import kotlin.jvm.functions.Function0;

public final class ViewModelSupplier implements Function0 {
    public final int switching_field;
    public final BaseFragment fragment;

    public ViewModelSupplier(BaseFragment baseFragment, int i) {
        this.switching_field = i;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // Throws ClassCastException on invoke if code 0 was paired with a fragment other
                // than PaymentFragment.
                PaymentFragment paymentFragment = (PaymentFragment) this.fragment;
                PaymentViewModel paymentViewModel = (PaymentViewModel) new ViewModelProvider(paymentFragment, paymentFragment.getViewModelFactory()).get(PaymentViewModel.class);
                paymentFragment.observeViewModel(paymentViewModel);
                return paymentViewModel;
            default:
                SupportFragment supportFragment = (SupportFragment) this.fragment;
                SupportViewModel supportViewModel = (SupportViewModel) new ViewModelProvider(supportFragment, supportFragment.getViewModelFactory()).get(SupportViewModel.class);
                supportFragment.observeViewModel(supportViewModel);
                return supportViewModel;
        }
    }
}
