/*
 * Lets tests reach a screen the way its page does, through the JavaScript objects registered on
 * the WebView, and read what the screen started. nextStarted first runs the main looper's due
 * work, so posted starts and queued broadcasts are delivered. It then removes the oldest started
 * intent, giving null when none is left. Tests therefore call it once per expected start, and a
 * further null shows that nothing else started.
 */
package com.dortanix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

// What the tests share: a page's interface as the page reaches it, and started activities
final class Pages {

    static WebView webView(Activity activity) {
        return (WebView) activity.findViewById(R.id.webview);
    }

    static Object pageInterface(Activity activity, String name) {
        return shadowOf(webView(activity)).getJavascriptInterface(name);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // The store app's page of the id, then the web page when no app takes market: links
    static void assertOpensStorePage(Runnable open, String id) {
        open.run();
        assertEquals("market://details?id=" + id, nextStarted().getDataString());

        Application app = RuntimeEnvironment.getApplication();
        String web = "http://play.google.com/store/apps/details?id=" + id;
        // Only the web link gets an activity, so with activity checks on, starting the market link
        // now throws and the code under test falls back to the web link.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        open.run();
        assertEquals(web, nextStarted().getDataString());
        // Checks go off again so that later starts in the same test are not rejected.
        shadowOf(app).checkActivities(false);
    }
}
