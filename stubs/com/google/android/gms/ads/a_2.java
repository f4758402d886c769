// Stand-in for the ad service's listener, not the real ad service: the ads are not rebuilt.
package com.google.android.gms.ads;

public class a_2 {

    // Runs when the ad has loaded
    public void onAdLoaded() {
    }

    // Runs when the ad closes
    public void c() {
    }
}
