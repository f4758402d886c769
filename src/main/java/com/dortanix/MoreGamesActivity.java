package com.dortanix;

import android.webkit.WebView;

import app.config.ThemeColors;
import app.ui.WebViewActivity;

// WebView activity displaying the more games page
public class MoreGamesActivity extends WebViewActivity {

    // WebView's file and background color -----------------------
    // Passes the assets html file URL and the layout ids
    @Override
    public void initScreenSettings() {
        backgroundHex = ThemeColors.mainColor;
        pageUrl = "file:///android_asset/more_games.html";
        layoutId = R.layout.activity_with_admob;
        adContainerId = R.id.linearLayout;
        webViewId = R.id.webview;
    }

    // Override to add JavaScript interface to the WebView
    // Passes the interface object and the interface name
    @Override
    public void onWebViewReady (WebView webView) {
        // Scripts in more_games.html reach this object as MoreGamesInterface.
        webView.addJavascriptInterface(new MoreGamesInterface(this), "MoreGamesInterface");
        super.onWebViewReady(webView);
    }

    // Activity lifecycle ---------------------------------------
    @Override
    protected void onResume() {
        // Runs main() in the page on every resume, after the base resume handling.
        super.onResume();
        // Run a function in the WebView
        webView.loadUrl("javascript:main()");
    }
}
