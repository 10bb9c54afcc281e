/*
 * Checks that Gson maps the recommendations JSON onto RecommendationResponse: the numeric code and
 * the data array, with its entries in order and their fields filled in.
 */
package com.drakeet.about.extension;

import android.app.Application;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A plain Application replaces the app's own Application class for this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecommendationResponseTest {

    @Test
    public void responseHoldsTheRecommendations() {
        RecommendationResponse response = new Gson().fromJson(
                "{\"code\":0,\"data\":[{\"appName\":\"A\",\"packageName\":\"a.b\"},{\"appName\":\"B\",\"packageName\":\"b.c\"}]}",
                RecommendationResponse.class);
        assertEquals(0, response.code);
        assertEquals(2, response.data.size());
        // The data holds two entries, so get(1) is the second one, whose packageName is "b.c".
        assertEquals("b.c", response.data.get(1).packageName);
    }
}
