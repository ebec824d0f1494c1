/*
 * A binder interface whose nested Stub is both the local implementation and the converter from a
 * received IBinder to an IObjectWrapper. The interface adds no methods beyond IInterface.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.azm;

public interface IObjectWrapper extends IInterface {

    class Stub extends azm implements IObjectWrapper {

        /**
         * Returns null for a null binder, and the local object when the binder lives in this
         * process. Otherwise it returns an ObjectWrapperProxy over the binder.
         */
        public static IObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface returns an object only when this binder was attached in this
            // process under the same descriptor. In that case the call skips the proxy.
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (iInterface instanceof IObjectWrapper) {
                return (IObjectWrapper) iInterface;
            }
            return new ObjectWrapperProxy(iBinder);
        }

        /**
         * The descriptor must be the same string ObjectWrapperProxy uses.
         */
        public Stub() {
            attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
