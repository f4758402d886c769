package com.dortanix;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

// Base JavaScript interface holding the calling context

public class ContextInterface {

	  // Context
	  public Context context;

	  // Constructor passes the context to the interface
	  ContextInterface(Context c) {
	    // Subclasses cast this to Activity for UI-thread calls, so it must be an Activity.
	    context = c;
	  }

	  // Show android toast message
      @JavascriptInterface
      public void showToast (String toast) {
         // Short toast built from the stored context. Some subclasses override this with
         // ToastUtil.
         Toast.makeText (context, toast, Toast.LENGTH_SHORT).show();     
      }
}
