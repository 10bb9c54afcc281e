/*
 * Robolectric tests that start WebActivity through its full lifecycle and check what it shows. The
 * first case expects the title TextView and the URL last loaded into the WebView to come from two
 * intent extras, and both window bars to take the surface_color_level4 colour. The second case
 * starts the activity with no extras and expects an empty title and an empty loaded URL.
 */
package com.calmetor.awesome_clock_ace.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calmetor.awesome_clock_ace.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app web page (issue 10). */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void showsTheTitleAndLoadsTheUrlOfItsExtras() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("intent_key_title", "Privacy policy")
                .putExtra("intent_key_url", "https://clockapp.example/privacy");
        // setup() runs create, start, post-create, resume and visible, so the views, the loaded
        // URL and the bar colours are all in place before the asserts.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        assertEquals("Privacy policy", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        // Robolectric's WebView shadow records the last URL passed to loadUrl instead of fetching
        // it, so this needs no network.
        assertEquals("https://clockapp.example/privacy",
                shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The bars are compared with the resolved colour int, not with the resource id.
        int surface = ContextCompat.getColor(activity, R.color.surface_color_level4);
        assertEquals(surface, activity.getWindow().getStatusBarColor());
        assertEquals(surface, activity.getWindow().getNavigationBarColor());
    }

    @Test
    public void withoutExtrasItShowsAnEmptyTitleAndLoadsAnEmptyUrl() {
        // Without an intent, the activity gets one with no extras, so both values fall back to
        // empty strings.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();

        assertEquals("", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertEquals("", shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
