/*
 * Kotlin no-argument callback that sets a FAQ item's arrow image to a stored drawable resource and
 * returns Unit. It captures the binding and the resource id when it is built, so the image change
 * can run later.
 */
package com.galrobex.clean.presentation.faq;

import com.galrobex.databinding.ItemFaqBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FaqImageBinder implements Function0 {
    public final ItemFaqBinding binding;
    public final int imageRes;

    public FaqImageBinder(ItemFaqBinding itemFaqBinding, int i) {
        this.binding = itemFaqBinding;
        this.imageRes = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.binding.arrowImage.setImageResource(this.imageRes);
        return Unit.INSTANCE;
    }
}
