package com.dortanix;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

// Touches in bands 8 to 11 start the glow on press and show the result on release
class LieDetectorTouchListener implements View.OnTouchListener {

    final LieDetectorActivity activity;

    LieDetectorTouchListener(LieDetectorActivity activity) {
        this.activity = activity;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouch(View v, MotionEvent event) {

        // Example: height 1300 / 13 gives 100 px bands, so y from 800 to 1199 falls in bands 8 to
        // 11.
        int segmentSize       = this.activity.getScreenHeight() / activity.touchSegments;
        int adjustedYposition = (int)event.getY();
        int touchSegment      = adjustedYposition / segmentSize;

        if ((touchSegment >= 8) && (touchSegment <= 11)) {
            // Presses and releases are ignored while a blink runs.
            if ((event.getAction() == MotionEvent.ACTION_DOWN) && activity.isIdle()) {
                activity.startGlowAnimation();
            }
            if ((event.getAction() == MotionEvent.ACTION_UP) && activity.isIdle()) {
                activity.showRandomResult();
                activity.stopGlowAnimation();
            }
        }
        // Returning true keeps the gesture, so the matching up event still arrives.
        return true;
    }
}
