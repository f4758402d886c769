// Stand-in for the ad service's ad size, not the real ad service: the ads are not rebuilt.
package com.google.android.gms.ads;

import android.view.ViewGroup;

public class e_2 {

    // Banner that fills the screen's width, 50 dp high
    public static final e_2 e = new e_2(ViewGroup.LayoutParams.MATCH_PARENT, 50);

    public final int width;
    public final int height;

    e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
