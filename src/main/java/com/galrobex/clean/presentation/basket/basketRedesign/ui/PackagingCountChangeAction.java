/*
 * Minus and plus callbacks for a packaging count held as text, keeping the count they send within
 * 1 to 99. The count string is captured at construction and parsed on each click. The new value is
 * sent as text in a SetPackagingInfo action, and nothing is sent when the step would leave that
 * range.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui;

import com.galrobex.clean.presentation.basket.models.ClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PackagingCountChangeAction implements Function0 {
    public final int branch;
    public final String count;
    public final Function1 onAction;

    public PackagingCountChangeAction(String count, Function1 onAction, int branch) {
        this.branch = branch;
        this.count = count;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                String current = this.count;
                Integer parsedCurrent = current != null ? StringsKt.toIntOrNull(current) : null;
                // A null or non-numeric count is read as 1, so it becomes 0 and is dropped; for
                // example "3" sends "2" and "1" sends nothing.
                int decreased = (parsedCurrent != null ? parsedCurrent : 1) - 1;
                if (decreased > 0) {
                    this.onAction.invoke(new ClickAction.SetPackagingInfo(String.valueOf(decreased)));
                }
                return Unit.INSTANCE;
            default:
                String currentCount = this.count;
                Integer parsed;
                int value;
                if (currentCount == null || (parsed = StringsKt.toIntOrNull(currentCount)) == null) {
                    value = 1;
                } else {
                    value = parsed;
                }
                int increased = value + 1;
                // Null or unparseable text counts as 1 and sends "2"; "98" sends "99", while "99"
                // would give 100 and is dropped.
                if (increased < 100) {
                    this.onAction.invoke(new ClickAction.SetPackagingInfo(String.valueOf(increased)));
                }
                return Unit.INSTANCE;
        }
    }
}
