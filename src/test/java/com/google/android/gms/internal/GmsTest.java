package com.google.android.gms.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;

import com.google.android.gms.b.a_2;
import com.google.android.gms.b.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GmsTest {

    @Test
    public void wrapsBinderAsNullLocalObjectOrProxy() {
        assertNull(a_2.a_3.a(null));
        a_2.a_3 local = new a_2.a_3();
        assertSame(local, a_2.a_3.a(local));
        Binder remote = new Binder();
        a_2 proxy = a_2.a_3.a(remote);
        assertTrue(proxy instanceof b_2);
        assertSame(remote, proxy.asBinder());
    }

    @Test
    public void completesOwnersReplyOnlyForMatchingIdAndOnce() {
        li owner = new li("7");
        ll listener = new ll(owner);
        listener.a(null, Collections.singletonMap("id", "3"));
        assertFalse(owner.h.isDone());
        listener.a(null, Collections.singletonMap("id", "7"));
        lp first = owner.h.getNow(null);
        assertTrue(owner.h.isDone());
        listener.a(null, Collections.singletonMap("id", "7"));
        assertSame(first, owner.h.getNow(null));
    }
}
