// Stand-in for a Google Play services internal, a binder base under IObjectWrapper: not the real library.
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;

/** The base of a proxy over a binder of another process. */
public class azl implements IInterface {

    private final IBinder remote;
    private final String descriptor;

    protected azl(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
