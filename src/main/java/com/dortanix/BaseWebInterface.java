package com.dortanix;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.JavascriptInterface;

// Base class for web interfaces that open other apps

public class BaseWebInterface extends ContextInterface {

    public BaseWebInterface(Context c) {
         super(c);
    }

    // Open the given app's Play Store page
    @JavascriptInterface
    public void goToMarket(String id) {

        // Redirect to the actual link
        final Uri uri = Uri.parse("market://details?id=" + id);
        // Tries the store app first. If nothing handles market: links, falls back to the web store
        // page.
        Intent downloadIntent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            context.startActivity(downloadIntent);
        } catch (ActivityNotFoundException err) {

            Uri uriRedirect = Uri.parse("http://play.google.com/store/apps/details?id=" + id);
            Intent webIntent = new Intent(Intent.ACTION_VIEW, uriRedirect);
            context.startActivity(webIntent);
        }
    }

    @JavascriptInterface
    public boolean isAppInstalledOnDevice(String packageName) {

        PackageManager pm = context.getPackageManager();
        boolean isFound   = false;

        // Lookup throws when the package is not installed
        try {
             // Only whether the lookup throws matters; the returned info is unused. On Android 11
             // and up, packages not declared in the manifest's queries read as not installed.
             pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
             isFound = true;
        }
        catch (PackageManager.NameNotFoundException e) {
             isFound = false;
        }
        return isFound;
    }
}
