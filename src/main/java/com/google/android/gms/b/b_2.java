package com.google.android.gms.b;

import android.os.IBinder;

import com.google.android.gms.internal.azl;

public final class b_2 extends azl implements a_2 {

    b_2(IBinder iBinder) {
        // This is the same interface descriptor string that a_2.a_3 attaches.
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
