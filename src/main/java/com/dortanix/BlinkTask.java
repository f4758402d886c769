/*
 * Runs on its own worker thread, waits half a second, then posts a BlinkUpdateTask to the handler,
 * so the view change happens on the handler's thread.
 */
package com.dortanix;

import android.os.Handler;

class BlinkTask implements Runnable {

    final LieDetectorActivity activity;
    private final Handler handler;

    BlinkTask(LieDetectorActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public void run() {

        try { Thread.sleep(500); } catch (Exception ignored) { }
        this.handler.post(new BlinkUpdateTask(this));
    }
}
