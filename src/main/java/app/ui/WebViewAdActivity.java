/*
 * After the page screen's onCreate has set the layout, adds a banner. It shows the progress bar,
 * builds an AdView from the unit id, size and colour set in initScreenSettings, and appends it to
 * the ad container, which must be a LinearLayout. It then asks the banner to load, and the load
 * callback hides the progress bar again.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;

// WebView activity with a banner ad below the page

public class WebViewAdActivity extends WebViewActivity {

    // Set by the screens in initScreenSettings
    public String adUnitId;
    public String adBackgroundHex;
    public int progressBarId;
    public e_2 adSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The progress bar shows until the banner has loaded
        final View progressBar = findViewById(progressBarId);
        progressBar.setVisibility(View.VISIBLE);

        AdView adView = new AdView(this);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(adSize);
        adView.setBackgroundColor(Color.parseColor(adBackgroundHex));
        // The listener is set before loadAd, so a banner that loads during that call still hides
        // the bar.
        adView.setAdListener(new a_2() {
            @Override
            public void onAdLoaded() {
                progressBar.setVisibility(View.GONE);
            }
        });
        ((LinearLayout) findViewById(adContainerId)).addView(adView);
        adView.loadAd(new d_2().a());
    }
}
