/*
 * Registers in code because Android does not deliver ACTION_SCREEN_OFF to receivers declared in
 * the manifest; the receiver then lives as long as the app process.
 */
package com.dortanix;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

// Registers the screen-off receiver once while the app runs

public class LieDetectorApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(new ScreenOffReceiver(), new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }
}
