/*
 * RxJava action whose run has no effect at all.
 */
package com.galrobex.clean.presentation.cards;

import io.reactivex.rxjava3.functions.Action;

public final class EmptyCardsAction implements Action {
    @Override
    public final void run() {
    }
}
