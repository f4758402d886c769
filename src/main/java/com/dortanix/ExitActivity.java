package com.dortanix;

import android.os.Bundle;
import android.webkit.WebView;

import app.ui.WebViewActivity;

// WebView activity displaying the exit page
public class ExitActivity extends WebViewActivity {

    // WebView's file and background color -----------------------
    // Passes the assets html file URL and the layout ids
    @Override
    public void initScreenSettings() {
        // These fields configure the base WebViewActivity. This page uses a fixed white background
        // instead of the ThemeColors values the other screens use.
        backgroundHex = "#ffffff";
        pageUrl = "file:///android_asset/exit.html";
        layoutId = R.layout.activity_webview;
        adContainerId = R.id.linearLayout;
        webViewId = R.id.webview;
    }

    // Override to add JavaScript interface to the WebView
    // Passes the interface object and the interface name
    @Override
    public void onWebViewReady (WebView webView) {
        // Scripts in exit.html reach this object under the name ExitInterface, so the name here
        // must match what the page calls.
        webView.addJavascriptInterface(new ExitInterface(this), "ExitInterface");
        super.onWebViewReady (webView);
    }

    // Close activity on back button
    @Override
    public void onBackPressed() {
        // Back closes this screen directly and never runs the base back handling.
        finish();
    }

    // Activity lifecycle ---------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
