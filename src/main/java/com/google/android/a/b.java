/*
 * Local Binder that is its own IInterface; onTransact is the single entry point, and u2 receives
 * the code with both parcels once the checks pass.
 */
package com.google.android.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class b extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // System transactions go to Binder; user transactions must carry this interface's token
        if (code > LAST_CALL_TRANSACTION) {
            // A system code that Binder does not handle still falls through to u2.
            if (super.onTransact(code, data, reply, flags))
                return true;
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        return u2(code, data, reply);
    }

    /**
     * In this class u2 raises NullPointerException via throw null, so any transaction reaching it
     * fails unless u2 is overridden.
     */
    public boolean u2(int code, Parcel data, Parcel reply) {
        throw null;
    }
}
