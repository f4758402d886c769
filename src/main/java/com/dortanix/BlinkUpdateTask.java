/*
 * Each run flips the result view between visible and invisible and adds one to the activity's
 * blinkCount. Runs one to three schedule another delayed run. The fourth run resets the count to 0
 * and calls onBlinkCycleDone.
 */
package com.dortanix;

import android.view.View;
import android.widget.TextView;

class BlinkUpdateTask implements Runnable {

    final BlinkTask blinkTask;

    BlinkUpdateTask(BlinkTask blinkTask) {
        this.blinkTask = blinkTask;
    }

    public final void run() {

        TextView result = this.blinkTask.activity.findViewById(this.blinkTask.activity.resultViewId);

        if (result.getVisibility() == View.VISIBLE) {
            result.setVisibility(View.INVISIBLE);
        }
        else {
            result.setVisibility(View.VISIBLE);
        }
        this.blinkTask.activity.blinkCount++;

        // Because blinkCount is 0 again only after the fourth flip, isIdle stays false during the
        // whole blink cycle.
        if (this.blinkTask.activity.blinkCount < 4) {
            this.blinkTask.activity.scheduleBlink();
        }
        else {
            this.blinkTask.activity.blinkCount = 0;
            this.blinkTask.activity.onBlinkCycleDone();
        }
    }
}
