package com.dortanix;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import java.util.Locale;

import storage.FileStorage;
import app.ui.ToastUtil;

// JavaScript interface for the more games page
public class MoreGamesInterface extends BaseWebInterface {

      // Constructor passes the activity context to the interface
      MoreGamesInterface(Context c) {
            super(c);
      }

      // Finish the activity on the UI thread
      @JavascriptInterface
      public void moveActivityToBackground() {
              // The cast needs an Activity context. The finish happens on the UI thread.
              ((Activity) context).runOnUiThread( new FinishMoreGamesTask(this));
      }

      // Save and load data from the app's json file
      @JavascriptInterface
      public void saveDataInFile(String data) {
              // Uses the fixed name "json.txt", kept apart from the gallery and disabled files, so
              // this page's data is stored separately.
              FileStorage jsonFile = new FileStorage(context, "json.txt");
              jsonFile.write(data);
      }
      @JavascriptInterface
      public String getDataFromFile() {

            FileStorage jsonFile = new FileStorage(context, "json.txt");
            return jsonFile.read();
      }

       // Returns the device language
       @JavascriptInterface
       public String getDeviceLanguage() {
           return Locale.getDefault().getLanguage();
       }

       @Override
       @JavascriptInterface
       public void showToast(String str) {
           // Replaces ContextInterface's plain Toast with ToastUtil.
           ToastUtil.showToast(this.context, str);
       }
}
