/*
 * Restart block for a single product item in a lazy list. It keeps the item scope, enabled flag,
 * product model, action handler and original changed flags, and replays the ProductItem call with
 * them when Compose re-invokes the scope.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galrobex.clean.presentation.restaurantDetails.models.Info;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductItemRecompose implements Function2 {
    public final LazyItemScope scope;
    public final boolean enabled;
    public final Info.ProductShortUiModel product;
    public final Function1 onAction;
    public final int changedFlags;

    public ProductItemRecompose(LazyItemScope lazyItemScope, boolean enabled, Info.ProductShortUiModel productShortUiModel, Function1 onAction, int changedFlags) {
        this.scope = lazyItemScope;
        this.enabled = enabled;
        this.product = productShortUiModel;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Or-ing 1 onto the stored flags marks the restart as forced; with stored flags 0 the
        // callee receives updateChangedFlags(1), the same value the other restart blocks pass.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ProductItemKt.ProductItem(this.scope, this.enabled, this.product, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
