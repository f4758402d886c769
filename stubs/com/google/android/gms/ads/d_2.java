// Stand-in for the ad service's request builder, not the real ad service: the ads are not rebuilt.
// The stand-in serves no ads, so test devices change nothing.
package com.google.android.gms.ads;

public class d_2 {

    // Adds a test device
    public d_2 b(String deviceId) {
        return this;
    }

    // Builds the request
    public b_2 a() {
        return new b_2();
    }
}
