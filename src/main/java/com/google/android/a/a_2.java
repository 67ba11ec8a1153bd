/*
 * Wraps a remote IBinder as an IInterface, returning it unchanged from asBinder.
 */
package com.google.android.a;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {

    public final IBinder k;

    public a_2(IBinder binder) {
        this.k = binder;
    }

    @Override
    public final IBinder asBinder() {
        return k;
    }
}
