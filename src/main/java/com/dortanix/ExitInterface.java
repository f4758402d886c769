package com.dortanix;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import java.util.Locale;

import app.config.FileNames;
import storage.FileUtil;

// JavaScript interface for the exit page
public class ExitInterface extends BaseWebInterface {

    /**
     * Set by openRelatedApp and read later by OpenRelatedAppTask on the UI thread. A second call
     * before that task runs replaces both values.
     */
    String marketUrl = "";
    String webUrl    = "";

    ExitInterface(Context c) {
        // App's calling context
        super(c);
    }

        // Finish the activity
        @JavascriptInterface
        public void finishActivity() {
            // Must be called on UI thread
            ((Activity) context).runOnUiThread( new FinishActivityTask(this));
        }

        // Open the given app's Play Store page
        @JavascriptInterface
        public void openRelatedApp(String id) {

            // Redirect to the actual link
            marketUrl = "market://details?id=" + id;
            // Redirect to web if no Play app installed
            webUrl    = "http://play.google.com/store/apps/details?id=" + id;

            // Must be called on UI thread
            ((Activity) context).runOnUiThread( new OpenRelatedAppTask(this));
        }


        // Returns user's language code
        @JavascriptInterface
        public String getDeviceLanguage() {
            // Language code of the default locale, for example "en".
            return Locale.getDefault().getLanguage();
        }

        // App launches counter
        @JavascriptInterface
        public int getAppLaunchCounter() {

            String data = FileUtil.readFile(context, FileNames.appLaunchCountFile);
            // When nothing is stored, the count is 1. Non-numeric stored text makes parseInt throw
            // NumberFormatException.
            int launches = 1; // Default when nothing is stored

            if (data != null) {
                launches = Integer.parseInt(data);
            }
            return launches;
        }
    }
