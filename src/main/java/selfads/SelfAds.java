/*
 * Opens MoreGamesActivity when the stored launch total is a multiple of n: with n of 4, launches 4
 * and 8 open it. It only reads the count, and n of 0 makes the modulo throw ArithmeticException.
 */
package selfads;

import android.app.Activity;
import android.content.Intent;

import com.dortanix.MoreGamesActivity;

import app.ui.LaunchCounter;

// Promotes the app's own games on every n-th launch

public class SelfAds {

    private final Activity activity;
    private final int n;

    public SelfAds(Activity activity, int n) {
        this.activity = activity;
        this.n = n;
    }

    public void show() {

        if (new LaunchCounter(activity).getLaunches() % n != 0) return;

        activity.startActivity(new Intent(activity, MoreGamesActivity.class));
    }
}
