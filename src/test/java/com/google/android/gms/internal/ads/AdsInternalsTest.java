package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import com.google.common.util.concurrent.SettableFuture;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// These classes are not reached from the app's start, so the tests run them on a plain Application.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdsInternalsTest {
    @Test
    public void responseCombinesTheThreeFuturesAndLeavesTheBundleWhileStampResponseReadyTimeIsOff() throws Exception {
        a40 owner = new a40();
        owner.E = new Bundle();
        SettableFuture<Object> result = SettableFuture.create();
        SettableFuture<Object> json = SettableFuture.create();
        SettableFuture<Object> info = SettableFuture.create();
        z11 response = new z11();
        JSONObject body = new JSONObject();
        c40 requestInfo = new c40();
        result.set(response);
        json.set(body);
        info.set(requestInfo);
        q11 combined = (q11) new l11(owner, result, json, info).call();
        assertSame(response, combined.a);
        assertSame(body, combined.b);
        assertSame(requestInfo, combined.c);
        assertFalse(((Bundle) owner.E).containsKey("http-response-ready"));
    }

    @Test(expected = ExecutionException.class)
    public void aFailedInputFailsTheResponse() throws Exception {
        SettableFuture<Object> failed = SettableFuture.create();
        failed.setException(new IllegalStateException("no response"));
        SettableFuture<Object> json = SettableFuture.create();
        json.set(new JSONObject());
        new l11(new a40(), failed, json, json).call();
    }

    @Test
    public void nativeCallbackHandlesLoadedFailedAndUnknownCodes() throws Exception {
        List<String> heard = new ArrayList<>();
        b61 callback = new b61(new i51() {
            public void q() { heard.add("loaded"); }
            public void r3(String message, int code) { heard.add(message + "/" + code); }
        });
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeStrongBinder(null);
        data.setDataPosition(0);
        assertTrue(callback.B4(1, data, reply));
        assertNull(callback.t.c);
        data = Parcel.obtain();
        data.writeString("no fill");
        data.setDataPosition(0);
        assertTrue(callback.B4(2, data, reply));
        data = Parcel.obtain();
        data.writeInt(1);
        new y5.p2_2(3, "internal", "ads").writeToParcel(data, 0);
        data.setDataPosition(0);
        assertTrue(callback.B4(3, data, reply));
        assertFalse(callback.B4(9, Parcel.obtain(), reply));
        assertEquals(List.of("loaded", "no fill/0", "internal/3"), heard);
    }

    @Test
    public void providerAlwaysGivesItsInstance() {
        go0 instance = new go0();
        oo0 provider = new oo0(instance);
        assertSame(instance, provider.b());
        assertSame(instance, provider.b());
    }
}
