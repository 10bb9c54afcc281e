/*
 * Unit tests for internal ad classes. AdResponseCombiner joins three futures into one
 * CombinedAdResponse, NativeAdCallback turns binder transactions into listener calls, and
 * FixedInstanceProvider hands out one fixed object. Each input is built directly, as completed
 * SettableFutures or hand-written Parcels, so every class runs on its own.
 */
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
        AdRequestState owner = new AdRequestState();
        // The owner gets an empty Bundle so that the last assert can see whether call() added a
        // key to it.
        owner.timingBundle = new Bundle();
        SettableFuture<Object> result = SettableFuture.create();
        SettableFuture<Object> json = SettableFuture.create();
        SettableFuture<Object> info = SettableFuture.create();
        ParsedAdResponse response = new ParsedAdResponse();
        JSONObject body = new JSONObject();
        AdRequestInfo requestInfo = new AdRequestInfo();
        // All three futures are completed before call(), so it finds finished values.
        result.set(response);
        json.set(body);
        info.set(requestInfo);
        // call() returns Object, hence the cast. assertSame then requires the combined response to
        // hold the very same objects.
        CombinedAdResponse combined = (CombinedAdResponse) new AdResponseCombiner(owner, result, json, info).call();
        assertSame(response, combined.response);
        assertSame(body, combined.json);
        assertSame(requestInfo, combined.requestInfo);
        // The bundle stays without the http-response-ready key; the test's name ties this to the
        // StampResponseReadyTime flag being off.
        assertFalse(((Bundle) owner.timingBundle).containsKey("http-response-ready"));
    }

    /**
     * Because one input future failed, call() throws ExecutionException, the wrapper Future.get
     * uses for a failed computation, instead of returning a response.
     */
    @Test(expected = ExecutionException.class)
    public void aFailedInputFailsTheResponse() throws Exception {
        SettableFuture<Object> failed = SettableFuture.create();
        failed.setException(new IllegalStateException("no response"));
        SettableFuture<Object> json = SettableFuture.create();
        json.set(new JSONObject());
        // The same completed json future fills both the json and the info slots; only the failed
        // first input decides the outcome.
        new AdResponseCombiner(new AdRequestState(), failed, json, json).call();
    }

    @Test
    public void nativeCallbackHandlesLoadedFailedAndUnknownCodes() throws Exception {
        List<String> heard = new ArrayList<>();
        NativeAdCallback callback = new NativeAdCallback(new NativeAdListener() {
            public void onLoaded() { heard.add("loaded"); }
            public void onFailure(String message, int code) { heard.add(message + "/" + code); }
        });
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeStrongBinder(null);
        // Rewinding to position 0 lets dispatchTransaction read the null binder from the start;
        // code 1 makes the listener hear "loaded".
        data.setDataPosition(0);
        assertTrue(callback.dispatchTransaction(1, data, reply));
        // A null binder leaves the callback's mapper value null.
        assertNull(callback.mapper.value);
        data = Parcel.obtain();
        // Code 2 carries a bare message, which the listener receives with code 0, giving "no
        // fill/0".
        data.writeString("no fill");
        data.setDataPosition(0);
        assertTrue(callback.dispatchTransaction(2, data, reply));
        data = Parcel.obtain();
        // The leading 1 marks a non-null parcelable ahead of the error parcel. Its message and
        // code reach the listener as "internal/3", and the domain is not passed on.
        data.writeInt(1);
        new adsclient.AdErrorParcel(3, "internal", "ads").writeToParcel(data, 0);
        data.setDataPosition(0);
        assertTrue(callback.dispatchTransaction(3, data, reply));
        // The unknown code 9 returns false and calls no listener, so heard holds exactly the three
        // entries in arrival order.
        assertFalse(callback.dispatchTransaction(9, Parcel.obtain(), reply));
        assertEquals(List.of("loaded", "no fill/0", "internal/3"), heard);
    }

    @Test
    public void providerAlwaysGivesItsInstance() {
        ProvidedComponent instance = new ProvidedComponent();
        FixedInstanceProvider provider = new FixedInstanceProvider(instance);
        assertSame(instance, provider.get());
        // A second call gives the same object again, so the provider neither creates nor swaps
        // instances.
        assertSame(instance, provider.get());
    }
}
