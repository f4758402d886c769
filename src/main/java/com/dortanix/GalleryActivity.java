package com.dortanix;

import android.content.ComponentName;
import android.content.Intent;
import android.webkit.WebView;

import com.google.android.gms.ads.e_2;

import app.config.ThemeColors;
import app.ui.WebViewInterstitialActivity;

////////////////////////////////////////////////////
// Gallery WebView activity with banner and interstitial ads
// Returns to MenuActivity with the back button

    public class GalleryActivity extends WebViewInterstitialActivity {

        // WebView's file and background color -----------------------
        // Passes the assets html file URL and the layout ids
        @Override
        public void initScreenSettings() {
            adUnitId = "YOUR_GALLERY_BANNER_AD_UNIT_ID";
            interstitialAdUnitId = "YOUR_GALLERY_INTERSTITIAL_AD_UNIT_ID";
            backgroundHex = ThemeColors.mainColor;
            adBackgroundHex = ThemeColors.secondaryColor;
            pageUrl = "file:///android_asset/gallery.html";
            layoutId = R.layout.activity_with_admob; // Layout with AdMob
            adContainerId = R.id.linearLayout;
            webViewId = R.id.webview; // Must be used with a layout that has id=webview
            progressBarId = R.id.progressBarAdmob;   // Layout with AdMob progress bar
            adSize = e_2.e;
        }

        // Override to add JavaScript interface to the WebView
        // Passes the interface object and the interface name
        @Override
        public void onWebViewReady (WebView webView) {
            // Scripts in gallery.html reach this object as GalleryInterface, so the name must
            // match the page's calls.
            webView.addJavascriptInterface(new GalleryInterface(this), "GalleryInterface");
            super.onWebViewReady (webView);
        }

        // Runs the base handling, then opens the menu
        @Override
        protected void sendScreenView() {
            // Every call to sendScreenView on this activity also opens the menu, after the base
            // handling has run.
            super.sendScreenView();
            openMenuActivity();
        }

        // Open the menu screen in a new task
        private void openMenuActivity() {
            // The action string does not pick the target because setComponent names MenuActivity
            // explicitly. NEW_TASK is needed because the application context, not an activity,
            // starts it.
            Intent MyIntent = new Intent(".MenuActivity");
            MyIntent.setComponent(new ComponentName(
                    context.getPackageName(),
                    MenuActivity.class.getName())
            );
            MyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.getApplicationContext().startActivity(MyIntent);
        }

        // Override the back press to show the interstitial and return to the menu
        @Override
        public void onBackPressed () {

            // When interstitialAd is null or its a() check is false, the menu opens right away.
            // Otherwise this method does not open the menu itself.
            showInterstitial();
            // Check the AdMob interstitial's availability
            if (interstitialAd == null) sendScreenView();
            // If the interstitial is not loaded
            else if (!interstitialAd.a()) {
                sendScreenView();
            }
            // The base back handling runs in every case, after any menu launch.
            super.onBackPressed();
        }
    }
