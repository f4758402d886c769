/*
 * Exposes the gallery page's calls to JavaScript: finishing the activity, reading and writing the
 * gallery file, toasts, the device language, and the coin, level and reputation counters. Each
 * call builds a fresh storage or counter object from the activity, so no state is kept here beyond
 * the activity reference. Coin and reputation totals are returned as strings, and the level as an
 * int.
 */
package com.dortanix;

import android.webkit.JavascriptInterface;

import app.config.FileNames;
import storage.FileStorage;
import app.ui.CoinCounter;
import app.ui.LevelCounter;
import app.ui.ReputationCounter;
import app.ui.ToastUtil;

// JavaScript interface for the gallery page
public class GalleryInterface {

	// Activity
	  GalleryActivity activity;
	  
	  // Constructor passes the activity to the interface
	  GalleryInterface(GalleryActivity a) {
		  // The activity serves as the context for every file and counter object, and it receives
		  // the finish task.
		  activity = a;
	  }
 
      // JavaScript functions ----------------------------------------------------------------
         
      @JavascriptInterface
      public void moveActivityToBackground() {
		// Finish on the UI thread
        activity.runOnUiThread( new FinishGalleryTask(this));
      }

      // Save and load data from the app's gallery file
      @JavascriptInterface
      public void saveDataInFile(String data) {

		  // LieDetectorActivity.loadIndex reads this same gallery file and parses it as an int to
		  // pick the subject picture, so a value written here that is not a plain integer would
		  // break that parse.
		  FileStorage galleryFile = new FileStorage(activity, FileNames.galleryFile);
          galleryFile.write(data);
      }
      @JavascriptInterface
      public String getDataFromFile() {

          FileStorage galleryFile = new FileStorage(activity, FileNames.galleryFile);
          return galleryFile.read();
      }

    @JavascriptInterface
      public void showToast (String toast) {
         ToastUtil.showToast(activity, toast);     
      }
        
    // Returns the device language
    @JavascriptInterface
	public String getDeviceLanguage() {

        // Delegates to the activity's own getDeviceLanguage rather than reading the default locale
        // here, as the other interfaces do.
        return activity.getDeviceLanguage();
    }
    
    // Get total in-game coins
    @JavascriptInterface
    public String getCoins () {
    	
    	// The total is turned into a decimal string, so a count of 250 reaches the page as "250".
    	return Integer.toString(new CoinCounter(activity).getCoins());
    }
    
    @JavascriptInterface
    public void addCoins (int num) {
    	new CoinCounter(activity).addCoins(num);
    }
    
    @JavascriptInterface
    public void removeCoins (int num) {
    	// Removal goes through CoinCounter.spendCoins, while addCoins uses CoinCounter.addCoins.
    	new CoinCounter(activity).spendCoins(num);
    }

    @JavascriptInterface
    public int getCurrentLevel () {

        return new LevelCounter(activity).getLevel();
    }

    @JavascriptInterface
    public void addLevels (int num) {

        new LevelCounter(activity).addLevel(num);
    }

    // Get reputation points
    @JavascriptInterface
    public String getReputationPoints () {
    	
    	return Integer.toString(new ReputationCounter(activity).getReputation());
    }
}
