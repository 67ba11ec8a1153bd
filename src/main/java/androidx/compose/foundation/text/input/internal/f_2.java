/*
 * Reacts to cancellation in a way fixed by the integer given at construction. With 0 it resets a
 * text-field selection manager's state, and with any other value it passes null to a method on a
 * coroutine job.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;

import kotlinx.coroutines.JobSupport;

public final class f_2 implements CancellationSignal.OnCancelListener {
    public final int a;
    /**
     * Read as a TextFieldSelectionManager, which may be null, when a is 0, and as a JobSupport
     * otherwise.
     */
    public final Object b;

    public f_2(int cancelId, Object target) {
        this.a = cancelId;
        this.b = target;
    }

    @Override
    public final void onCancel() {
        switch (a) {
            case 0: {
                TextFieldSelectionManager manager = (TextFieldSelectionManager) b;
                if (manager != null) {
                    LegacyTextFieldState textFieldState = manager.d;
                    if (textFieldState != null) {
                        textFieldState.e(TextRange.b);
                    }

                    // Field d is read again here, so the second call acts on whatever state object
                    // d holds after e has run.
                    textFieldState = manager.d;
                    if (textFieldState != null) {
                        textFieldState.f(TextRange.b);
                    }
                }
                break;
            }
            // Unlike case 0, there is no null check, so a null target throws NullPointerException.
            default:
                ((JobSupport) b).a(null);
                break;
        }
    }
}
