/*
 * Each countLaunch reads the stored total and writes back one more; RateDialog and SelfAds only
 * read the total to pick every n-th launch.
 */
package app.ui;

import android.content.Context;

import app.config.FileNames;

// App launches, kept in FileNames.appLaunchCountFile; nothing stored counts as 0

public class LaunchCounter extends StoredCounter {

    public LaunchCounter(Context context) {
        super(context, FileNames.appLaunchCountFile, 0);
    }

    public void countLaunch() {
        add(1);
    }

    public int getLaunches() {
        return get();
    }
}
