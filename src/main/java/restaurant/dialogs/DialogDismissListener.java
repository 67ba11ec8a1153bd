/*
 * A dismiss callback that calls dismiss on the same dialog interface it is handed.
 */
package restaurant.dialogs;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }
}
