// Stand-in for a Google Play services internal, a binder base under IObjectWrapper: not the real library.
package com.google.android.gms.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The base of a local binder object. */
public class azm extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }
}
