package com.google.android.gms.b;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.azm;

public interface a_2 extends IInterface {

    class a_3 extends azm implements a_2 {

        /**
         * Returns null for a null binder, and the local object when the binder lives in this
         * process. Otherwise it returns a b_2 proxy over the binder.
         */
        public static a_2 a(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (iInterface instanceof a_2) {
                return (a_2) iInterface;
            }
            return new b_2(iBinder);
        }

        /**
         * The descriptor must be the same string the b_2 proxy uses.
         */
        public a_3() {
            attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
