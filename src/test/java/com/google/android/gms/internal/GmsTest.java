/*
 * Checks, under Robolectric so that Binder works off a device, that
 * IObjectWrapper.Stub.asInterface maps null to null, a local stub to itself and any other binder
 * to an ObjectWrapperProxy over it. It also checks that an ll listener completes its li owner's
 * future h only for a reply that carries the owner's id, and keeps the first reply.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapperProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GmsTest {

    @Test
    public void wrapsBinderAsNullLocalObjectOrProxy() {
        assertNull(IObjectWrapper.Stub.asInterface(null));
        IObjectWrapper.Stub local = new IObjectWrapper.Stub();
        assertSame(local, IObjectWrapper.Stub.asInterface(local));
        Binder remote = new Binder();
        IObjectWrapper proxy = IObjectWrapper.Stub.asInterface(remote);
        assertTrue(proxy instanceof ObjectWrapperProxy);
        assertSame(remote, proxy.asBinder());
    }

    @Test
    public void completesOwnersReplyOnlyForMatchingIdAndOnce() {
        li owner = new li("7");
        ll listener = new ll(owner);
        // Id 3 is not the owner's 7, so h must stay pending.
        listener.a(null, Collections.singletonMap("id", "3"));
        assertFalse(owner.h.isDone());
        listener.a(null, Collections.singletonMap("id", "7"));
        lp first = owner.h.getNow(null);
        assertTrue(owner.h.isDone());
        // A second reply with id 7 must not replace the first one held in h.
        listener.a(null, Collections.singletonMap("id", "7"));
        assertSame(first, owner.h.getNow(null));
    }
}
