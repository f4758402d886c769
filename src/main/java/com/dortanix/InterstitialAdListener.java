package com.dortanix;

// Interstitial ad listener that restores fullscreen mode

class InterstitialAdListener extends com.google.android.gms.ads.a_2 {

    final LieDetectorActivity activity;

    InterstitialAdListener(LieDetectorActivity activity) {
        this.activity = activity;
    }

    /**
     * Puts the lie detector screen back into fullscreen mode.
     */
    @Override
    public final void c() {
        this.activity.setFullscreen();
    }
}
