// The analytics service is not rebuilt: this stand-in records a screen view as a log line.
package analytics;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

// Base activity of every screen, with the analytics tracker

public class AnalyticsActivity extends Activity {

    // Screens override this to set their fields; it runs before the screen is built
    public void initTracker() {
    }

    // Records a view of this screen
    protected void sendScreenView() {
        Log.i("Analytics", "screen view: " + getClass().getSimpleName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTracker();
    }
}
