/*
 * Shows a two-button prompt when the stored launch total is a multiple of five; yes hands this
 * package's name to BaseWebInterface.goToMarket, and no only closes the dialog. It reads the count
 * and never adds to it, so the launch must be counted before checkAndShowRate runs.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dortanix.BaseWebInterface;
import com.dortanix.R;

// Asks to rate the app on every 5th launch

public class RateDialog {

    private final Activity activity;

    public RateDialog(Activity activity) {
        this.activity = activity;
    }

    public void checkAndShowRate() {

        // Launches 5 and 10 pass and 11 does not; a total of 0 also passes.
        if (new LaunchCounter(activity).getLaunches() % 5 != 0) return;

        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // This app's store page, or the web page when no app takes it
                        new BaseWebInterface(activity).goToMarket(activity.getPackageName());
                    }
                })
                .setNegativeButton(R.string.rate_no, null)
                .show();
    }
}
