package com.dortanix;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.ads.e_2;

import app.config.ThemeColors;
import selfads.SelfAds;
import app.ui.LaunchCounter;
import app.ui.RateDialog;
import app.ui.WebViewAdActivity;

// WebView activity displaying the HTML5 menu in the main screen of the app
public class MenuActivity extends WebViewAdActivity {

    // Activity lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs each time this activity is created, so a recreated menu counts another launch and
        // checks the rate dialog and self-ads again.
        onAppLaunch();
    }

    private void onAppLaunch()
    {
        // Count app launches
        LaunchCounter counter = new LaunchCounter(this);
        counter.countLaunch();

        // Rate me dialog
        RateDialog dialog = new RateDialog(this);
        dialog.checkAndShowRate();

        // Self-promotion ads
        SelfAds selfAd = new SelfAds(this, 4);
        selfAd.show();
    }

    @Override
    protected void onResume() {

        // Calls displayCoins in the page on every resume, so coin totals changed by the gallery
        // show up when returning.
        super.onResume();

        // Run a function in the WebView
        webView.loadUrl("javascript:displayCoins()");
    }

    // WebView's file and background color -----------------------
    // Passes the assets html file URL and the layout ids
    @Override
    public void initScreenSettings() {
        adUnitId = "YOUR_MENU_BANNER_AD_UNIT_ID";
        backgroundHex = ThemeColors.mainColor;
        adBackgroundHex = ThemeColors.secondaryColor;

        pageUrl = "file:///android_asset/menu.html";

        layoutId = R.layout.activity_with_admob;
        adContainerId = R.id.linearLayout;
        webViewId = R.id.webview; // Must be used with a layout that has id=webview
        progressBarId = R.id.progressBarAdmob;
        adSize = e_2.e;
    }

    // Override to add JavaScript interface to the WebView
    // Passes the interface object and the interface name
    @Override
    public void onWebViewReady (WebView webView) {
        // Scripts in menu.html reach this object as MenuInterface, so the name must match the
        // page's calls.
        webView.addJavascriptInterface(new MenuInterface(this), "MenuInterface");
        super.onWebViewReady(webView);
    }

    // Opens the exit activity and finishes this one
    private void openExitActivity () {

        // Open the exit activity
        Intent MyIntent = new Intent(".ExitActivity");
        // The menu finishes right after launching ExitActivity, so closing the exit screen does
        // not return here.
        MyIntent.setComponent(new ComponentName(
                context.getPackageName(),
                ExitActivity.class.getName())
        );
        MyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplicationContext().startActivity(MyIntent);

        finish();
   }

    // Override the back press to open the Exit screen
    @Override
    public void onBackPressed () {
        // Back never runs the base handling here; openExitActivity finishes the menu itself.
        openExitActivity();
    }
}
