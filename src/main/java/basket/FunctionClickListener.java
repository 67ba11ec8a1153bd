/*
 * Forwards a click to a stored MixedActionFunction, passing in the clicked view. Both branches of
 * the switch make the same call, so any type value, negatives included, gives the same result.
 */
package basket;

import android.view.View;

import app.callbacks.MixedActionFunction;

public final class FunctionClickListener implements View.OnClickListener {
    public final int type;
    public final MixedActionFunction function;

    public FunctionClickListener(MixedActionFunction mixedActionFunction, int i) {
        this.type = i;
        this.function = mixedActionFunction;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MixedActionFunction mixedActionFunction = this.function;
        switch (i) {
            case 0: {
                mixedActionFunction.invoke(view);
                return;
            }
            default: {
                mixedActionFunction.invoke(view);
                return;
            }
        }
    }
}
