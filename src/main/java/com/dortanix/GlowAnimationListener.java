/*
 * All three callbacks have empty, final bodies, so the glow animation runs with no start, end or
 * repeat side effects, and subclasses cannot change that.
 */
package com.dortanix;

import android.view.animation.Animation;

// Listener of the glow animation; the glow needs nothing from its callbacks

class GlowAnimationListener implements Animation.AnimationListener {

    final LieDetectorActivity activity;

    GlowAnimationListener(LieDetectorActivity activity) {
        this.activity = activity;
    }

    public final void onAnimationStart(Animation animation) {
    }

    public final void onAnimationEnd(Animation animation) {
    }

    public final void onAnimationRepeat(Animation animation) {
    }
}
