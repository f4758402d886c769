/*
 * Base of the page screens: onCreate first lets a subclass fill the public fields through
 * initScreenSettings. It then sets the layout, paints the ad container, turns on JavaScript and
 * passes the WebView to onWebViewReady, which loads pageUrl. A subclass that overrides
 * onWebViewReady can add its JavaScript interface before calling this version, so the page finds
 * the interface when it loads. WebViewAdActivity adds its banner only after this onCreate returns.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.Locale;

import analytics.AnalyticsActivity;

// Activity showing an HTML page of the assets in a WebView

public class WebViewActivity extends AnalyticsActivity {

    // Set by the screens in initScreenSettings
    public String backgroundHex;
    public String pageUrl;
    public int layoutId;
    public int adContainerId;
    public int webViewId;

    public WebView webView;
    public Context context = this;

    // Screens override this to set their fields; it runs before the screen is built
    public void initScreenSettings() {
    }

    // Loads the page; the screens add their interface first
    public void onWebViewReady(WebView webView) {
        webView.loadUrl(pageUrl);
    }

    // Returns the user's language code
    public String getDeviceLanguage() {
        return Locale.getDefault().getLanguage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since until then the ids read below are 0 and the
        // strings null.
        initScreenSettings();

        setContentView(layoutId);
        findViewById(adContainerId).setBackgroundColor(Color.parseColor(backgroundHex));

        webView = findViewById(webViewId);
        webView.getSettings().setJavaScriptEnabled(true);
        onWebViewReady(webView);
    }
}
