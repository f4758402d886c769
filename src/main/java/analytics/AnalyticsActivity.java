// The analytics service is not rebuilt: this stand-in records a screen view as a log line.
package analytics;

import android.app.Activity;
import android.util.Log;

// Base activity of every screen, with the analytics tracker

public class AnalyticsActivity extends Activity {

    // Records a view of this screen
    protected void sendScreenView() {
        // Logs under the tag Analytics with the runtime class's simple name, so each screen
        // subclass is logged by its own name.
        Log.i("Analytics", "screen view: " + getClass().getSimpleName());
    }
}
