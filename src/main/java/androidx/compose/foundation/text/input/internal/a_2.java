/*
 * Holds one of two argument sets in the same five untyped fields, so what each field means depends
 * on the constructor that built the object. The first constructor keeps text-field state, the
 * input manager, the edit processor, the IME-action callback and the view configuration. The
 * second keeps an executor, tracer, label, block and live data for future resolution.
 * attachCompleter reads the fields in the second layout, and createInputConnection reads them in
 * the first. Each method therefore suits only objects from its matching constructor.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.compose.foundation.content.internal.ReceiveContentConfiguration;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Tracer;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class a_2 implements PlatformTextInputMethodRequest, CallbackToFutureAdapter.Resolver {
    /**
     * Typed as Object because it stores either a TransformedTextFieldState or an Executor.
     */
    public final Object b;
    public final Object c;
    public final Object d;
    /**
     * The only typed field: the IME-action callback in one layout, and the block handed to the
     * task in the other.
     */
    public final Function0 a;
    public final Object e;

    public a_2(TransformedTextFieldState state, ImeOptions imeOptions,
               ReceiveContentConfiguration receiveContentConfiguration,
               ComposeInputMethodManager inputMethodManager, Function1 editProcessor,
               CursorAnchorInfoController cursorAnchorInfoController, TextLayoutState textLayoutState,
               Function0 onImeAction, ViewConfiguration viewConfiguration) {
        this.b = state;
        this.c = inputMethodManager;
        this.d = editProcessor;
        this.a = onImeAction;
        this.e = viewConfiguration;
    }

    public a_2(Executor executor, Tracer tracer, String label, Function0 block, MutableLiveData liveData) {
        this.b = executor;
        this.c = tracer;
        this.d = label;
        this.a = block;
        this.e = liveData;
    }

   @Override
   public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // These casts throw ClassCastException on an object built by the text-field constructor.
        Executor executor = (Executor) this.b;
        Tracer tracer = (Tracer) this.c;
        String label = (String) this.d;
        MutableLiveData liveData = (MutableLiveData) this.e;
        // The completer is handed to the task rather than completed here, and execute puts the
        // block on the executor instead of running it inline.
        executor.execute(new androidx.work.d(tracer, label, this.a, liveData, completer, 0));
        // The resolver's return value serves as a debug tag for the future, so Unit is returned in
        // place of a description.
        return Unit.INSTANCE;
   }

   @Override
   public final InputConnection createInputConnection(EditorInfo editorInfo) {
       TransformedTextFieldState transformedTextFieldState = (TransformedTextFieldState) this.b;
       new DefaultImeEditCommandScope(transformedTextFieldState);
       throw null;
   }
}
