/*
 * Adds an interstitial on top of the banner screen: after the banner's onCreate it builds a g for
 * this activity. It then gives the g interstitialAdUnitId, a listener and the value of new
 * d_2().a(), in that order, so showInterstitial has an object to work on from then on. The
 * listener's c callback records a screen view.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.g;

// WebView activity with a banner and an interstitial ad

public class WebViewInterstitialActivity extends WebViewAdActivity {

    // Set by the screens in initScreenSettings
    public String interstitialAdUnitId;

    public g interstitialAd;

    // Shows the interstitial if it has loaded
    public void showInterstitial() {
        // Before onCreate the field is null, and the check skips the call rather than throwing.
        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.b();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        interstitialAd = new g(this);
        interstitialAd.a(interstitialAdUnitId);
        // A screen view is recorded when the interstitial closes
        interstitialAd.a(new a_2() {
            @Override
            public void c() {
                sendScreenView();
            }
        });
        interstitialAd.a(new d_2().a());
    }
}
