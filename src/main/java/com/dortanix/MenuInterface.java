/*
 * Bridges the menu page's JavaScript to the app: it starts the gallery, lie detector and more
 * games screens, keeps a lock screen disabled flag in a file, opens rating and sharing, shows
 * toasts and reports coins, launches and language. Each screen start is wrapped in a task posted
 * with runOnUiThread. The flag is stored as the text "true" or "false". isLockScreenDisabled,
 * enableDisable, saveDataInFile and getDataFromFile all use the same disabled file, so a write
 * through any of them changes what the others return.
 */
package com.dortanix;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import java.util.Locale;

import app.config.FileNames;
import storage.FileStorage;
import storage.FileUtil;
import app.ui.CoinCounter;
import app.ui.ToastUtil;

// JavaScript interface for the menu page
public class MenuInterface extends BaseWebInterface {

	  // Constructor passes the context to the interface
	  MenuInterface(Context c) {
           // The start methods and shareText cast this context to Activity, so it has to be an
           // Activity.
           super(c);
	  }

      // Launch the gallery activity on the UI thread
      @JavascriptInterface
      public void startGalleryActivity() {
    	((Activity) context).runOnUiThread( new StartGalleryTask(this));
      }

    // Launch the lie detector activity on the UI thread
    @JavascriptInterface
    public void startLieDetectorActivity() {
        ((Activity) context).runOnUiThread( new StartLieDetectorTask(this));
    }

      @JavascriptInterface
       public void startMoreGamesActivity() {
      	((Activity) context).runOnUiThread( new StartMoreGamesTask(this));
      }
	  
	  // Returns true or false as boolean
      @JavascriptInterface
      public boolean isLockScreenDisabled() {

        // A missing file gives false. Boolean.parseBoolean is true only for "true" in any case, so
        // stored text such as "yes" also reads as false.
        boolean status = false;

        FileStorage disabledFile = new FileStorage(context, FileNames.disabledFile);
        String data = disabledFile.read();

        if (data != null) {
            status = Boolean.parseBoolean(data);
        }
            return status;
      }

      // Toggles the stored flag and returns the new value
      @JavascriptInterface
      public boolean enableDisable() {

          boolean status = false;
          String data = getDataFromFile();

          // A missing file counts as currently enabled, so the first toggle writes "true". For
          // example, stored "true" writes "false" and returns false, while stored "false" or any
          // other text writes "true" and returns true.
          if (data != null) {

              status = Boolean.parseBoolean(data);

              if (status) {
                        // Save the disabled as value false
                        saveDataInFile("false");
                        status = false;
                     }
                     else {
                        saveDataInFile("true");
                        status  = true;
                     }
          }
          else {
                 saveDataInFile("true");
                 status = true;
          }
          return status;
      }

      /**
       * Accepts any string from the page, so the page can set the flag directly; text other than
       * "true" reads back as false.
       */
      @JavascriptInterface
      public void saveDataInFile(String data) {

		FileStorage disabledFile = new FileStorage(context, FileNames.disabledFile);
        disabledFile.write(data);
      }
      
      @JavascriptInterface
      public String getDataFromFile() {

          FileStorage disabledFile = new FileStorage(context, FileNames.disabledFile);
          return disabledFile.read(); 
      }

    // Returns the device language
    @JavascriptInterface
    public String getDeviceLanguage() {

        return Locale.getDefault().getLanguage();
    }

    //JavaScript methods ---------------------------------------------------------------

    @JavascriptInterface
    public void rateUs() {
        // Opens this app's own store page in the market app. If no activity handles market URIs,
        // it falls back to the web store page.
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {  
             context.startActivity(intent);
        } catch (ActivityNotFoundException err) {
             context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }
     
     // Share app via intent with getResources().getString(R.string.app_name)
     @JavascriptInterface
     public void shareText() {
        // This no-argument form shares the app name as the subject and this app's web store link
        // as the text.
        shareText(context.getResources().getString(R.string.app_name), "https://play.google.com/store/apps/details?id=" + context.getPackageName());
     }
          
     @JavascriptInterface
     public void shareText(String subject, String text) {

       Intent intent = new Intent(); 
       intent.setAction(Intent.ACTION_SEND); 
       intent.putExtra(Intent.EXTRA_SUBJECT, subject);
       intent.putExtra(Intent.EXTRA_TEXT, text);
       intent.setType("text/plain");
       ((Activity)context).startActivity(Intent.createChooser(intent, ""));
     }

    @Override
    @JavascriptInterface
    public void showToast(String toast) {
        // Replaces ContextInterface.showToast so that the toast goes through ToastUtil.
        ToastUtil.showToast(context, toast);
    }
    
    // Get total in-game coins
    @JavascriptInterface
    public String getCoins () {
    	
    	return Integer.toString(new CoinCounter(context).getCoins());
    }

    // App launches counter
      @JavascriptInterface
      public int getAppLaunchCounter() {

          // A missing file gives 1. Stored text must be a plain integer, for example "7" gives 7;
          // otherwise Integer.parseInt throws NumberFormatException.
          String data = FileUtil.readFile(context, FileNames.appLaunchCountFile);

          int launches = 1; // Default when nothing is stored

          if (data != null) {

                 launches = Integer.parseInt(data);
          }
          return launches;
      }

      // Open the given app's Play Store page
      @JavascriptInterface
      public void openRelatedApp(String id) {
   	
    	// Redirect to the actual link
        final Uri uri = Uri.parse("market://details?id=" + id);
        // Unlike ExitInterface.openRelatedApp, this starts the activity directly instead of
        // posting a task through runOnUiThread.
        Intent downloadIntent = new Intent(Intent.ACTION_VIEW, uri);
        try {
		      context.startActivity(downloadIntent);
	    } catch (ActivityNotFoundException err) {
	        
		      Uri uriRedirect = Uri.parse("http://play.google.com/store/apps/details?id=" + id);
		      Intent webIntent = new Intent(Intent.ACTION_VIEW, uriRedirect);
		      context.startActivity(webIntent);
	     }
      }
}
