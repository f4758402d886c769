/*
 * Finishes the more games activity by casting the interface's context to Activity;
 * moveActivityToBackground posts it through runOnUiThread.
 */
package com.dortanix;

import android.app.Activity;

class FinishMoreGamesTask implements Runnable {

    final MoreGamesInterface moreGamesInterface;

    FinishMoreGamesTask(MoreGamesInterface moreGamesInterface) {
        this.moreGamesInterface = moreGamesInterface;
    }

    public final void run() {
        ((Activity) this.moreGamesInterface.context).finish();
    }
}
