/*
 * Shows a web page under a title. ImmersionBar gives the status and navigation bars one surface
 * color, and then the title and URL are read from the launching intent's extras into the title
 * text and the WebView.
 */
package com.calmetor.awesome_clock_ace.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import base.ActivityRef;

import com.calmetor.awesome_clock_ace.R;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;

public final class WebActivity extends ActivityRef {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        final ImmersionBar immersionBar = ImmersionBar.with(this);
        int bgColor = ContextCompat.getColor(this, R.color.surface_color_level4);
        BarParams barParams = immersionBar.getBarParams();
        // Status and navigation bars get the same surface color, and both fields must be set
        // before init() for it to use them.
        barParams.statusBarColor = bgColor;
        barParams.navigationBarColor = bgColor;
        immersionBar.init();
        final TextView titleText = findViewById(R.id.title_text);
        final WebView webView = findViewById(R.id.web_view);
        // A missing extra yields null, which becomes an empty string for both the title and the
        // URL, so setText and loadUrl always get a non-null value.
        final String title = getIntent().getStringExtra("intent_key_title");
        titleText.setText(title == null ? "" : title);
        final String url = getIntent().getStringExtra("intent_key_url");
        webView.loadUrl(url == null ? "" : url);
    }
}
