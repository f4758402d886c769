// Stand-in for the ad service's request, not the real ad service: the ads are not rebuilt.
package com.google.android.gms.ads;

public class b_2 {

    // The emulator's test-device id
    public static final String a = "EMULATOR";

    b_2() {
    }
}
