// Stand-in for the ad service's banner, not the real ad service: the ads are not rebuilt.
// It loads with no network and shows a plain bar with its ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdView extends TextView {

    private String adUnitId;
    private a_2 listener;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setVisibility(View.GONE);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e_2 size) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new LinearLayout.LayoutParams(size.width, (int) (size.height * density)));
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    // Loads the banner and shows it
    public void loadAd(b_2 request) {
        // Loads at once, calling onAdLoaded before returning, unlike the real AdView, which loads
        // asynchronously over the network.
        setText("Ad: " + adUnitId);
        setVisibility(View.VISIBLE);
        if (listener != null) listener.onAdLoaded();
    }
}
