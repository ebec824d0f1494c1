/*
 * The remote-side wrapper that Stub.asInterface returns for a binder owned elsewhere. Its
 * package-private constructor limits creation to that path.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;

import com.google.android.gms.internal.azl;

public final class ObjectWrapperProxy extends azl implements IObjectWrapper {

    ObjectWrapperProxy(IBinder iBinder) {
        // This is the same interface descriptor string that IObjectWrapper.Stub attaches.
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
