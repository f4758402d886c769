// Stand-in for the ad service's interstitial, not the real ad service: the ads are not rebuilt.
// Loading needs no network and always succeeds; showing it ends at once with the listener's c().
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class g {

    private String adUnitId;
    private a_2 listener;
    private boolean loaded = false;

    public g(Context context) {
    }

    // Sets the ad unit id
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // Loads the interstitial; once loaded it stays loaded
    public void a(b_2 request) {
        // Ignores the request and never calls onAdLoaded; the real interstitial loads
        // asynchronously, then notifies its listener.
        loaded = true;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    // Whether it has loaded
    public boolean a() {
        return loaded;
    }

    // Shows the interstitial, which the stand-in closes at once
    public void b() {
        if (!loaded) return;
        Log.i("Ads", "interstitial " + adUnitId + " shown");
        if (listener != null) listener.c();
    }
}
