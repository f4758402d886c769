/*
 * Posted by ExitInterface.finishActivity through runOnUiThread, so the exit activity is finished
 * on the UI thread.
 */
package com.dortanix;

import android.app.Activity;

class FinishActivityTask implements Runnable {

    final ExitInterface exitInterface;

    FinishActivityTask(ExitInterface exitInterface) {
        this.exitInterface = exitInterface;
    }

    public final void run() {
        ((Activity) this.exitInterface.context).finish();
    }
}
