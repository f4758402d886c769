package com.dortanix;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

import analytics.AnalyticsActivity;
import app.config.FileNames;
import storage.FileStorage;
import app.ui.ReputationCounter;

// Shows a random truth or lie result
// Touching the fingerprint area runs a glow animation, then the result blinks

public class LieDetectorActivity extends AnalyticsActivity {

    // Number of horizontal bands the screen is split into for touch detection
    int touchSegments = 13;
    
    /**
     * Both fields point at this instance. openGalleryActivity uses context for the package name
     * and the application context.
     */
    public Context context    = this;
    public Activity activity  = this;

    /**
     * Set in onCreate from the "index" extra. It is 0 when the extra is absent.
     */
    public int index = 0;
    /**
     * Chooses the background picture. Only 0 to 3 set an image; any other stored number leaves
     * bgImage unchanged.
     */
    private int itemIndex = 0;
    private boolean enabled = true;
 
    private ImageView bgImage   = null;
    private ImageView glowImage = null;

    private TextView resultView = null;
    int resultViewId            = R.id.textViewResult;
    /**
     * Counts visibility toggles of the result view. 0 means idle, and only then are touches acted
     * on. It resets to 0 after the fourth toggle.
     */
    int blinkCount              = 0;
    
    private Random random;

	////////////////////////////////////////////////////////////
	// AdMob and interstitial settings ------------------------
	private com.google.android.gms.ads.g interstitialAd;
    /**
     * Counts finished blink cycles. onBlinkCycleDone reads it to decide when to load or show an
     * interstitial, then raises it by 1. It starts at 0.
     */
    int adCycleCount = 0;
    // -----------------------------------------------------------------

  
    final void showRandomResult() {

        // Even odds. Truth gets a green background and lie gets a red one.
        if (random.nextBoolean()) {
            resultView.setText(R.string.truth);
            resultView.setBackgroundColor(Color.parseColor("#09D321"));
        }
        else {
            resultView.setText(R.string.lie);
            resultView.setBackgroundColor(Color.parseColor("#F44242"));
        }
    }

   // Helper to check if current SDK is at least the passed level
   private boolean isSdkAtLeast (int level) {

       // Falls back to false if reading the SDK level throws, so callers take the older branch.
       boolean result = false;
	   try {
		   result = (Build.VERSION.SDK_INT >= level);
	   }
	   catch (Exception e) { }
	   return result;
   }

    // Returns true when a network connection is active
    private boolean isNetworkAvailable() {

        // Checks only that an active network exists. Reading it needs the ACCESS_NETWORK_STATE
        // permission.
        boolean status = true;
        // If there is no connection
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if(activeNetwork == null) {
            status = false;
        }

        return status;
    }

    // Override the back press to open the gallery every fifth visit
    @Override
    public void onBackPressed() {

        // Runs before super.onBackPressed, which by default finishes this activity.
        maybeOpenGallery();

        super.onBackPressed();
    }

   private void maybeOpenGallery()
   {
        if (shouldShowGallery()) openGalleryActivity();
   }
   private void openGalleryActivity()
   {
       // The explicit component decides the target, and NEW_TASK allows starting from the
       // application context. The "items" extra carries the text "new".
       Intent MyIntent = new Intent(".GalleryActivity");
       MyIntent.setComponent(new ComponentName(
               context.getPackageName(),
               GalleryActivity.class.getName())
       );
       MyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
       MyIntent.putExtra("items", "new");

       context.getApplicationContext().startActivity(MyIntent);
   }
   private boolean shouldShowGallery()
   {
       // visitCount already includes this visit. For example, totals 5, 10 and 15 open the
       // gallery; 4 and 6 do not.
       return (visitCount % 5) == 0;
   }

    // GLOW ANIMATION ---------------------------------------
   final void startGlowAnimation() {

       // Slides the glow down by 37% of the parent's height and back, 600 ms each way, repeating
       // until the animation is cleared.
       TranslateAnimation translate = new TranslateAnimation(
               Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
               Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.37f);
       translate.setDuration(600);
       translate.setRepeatCount(Animation.INFINITE);
       translate.setRepeatMode(Animation.REVERSE);
       translate.setInterpolator(new LinearInterpolator());

       translate.setAnimationListener(new GlowAnimationListener(this));

       // The glow must be VISIBLE so it draws and the attached animation runs.
       glowImage.setVisibility(View.VISIBLE);
       glowImage.setAnimation(translate);
   }

   /**
    * Clears the glow and then starts the blink sequence. Nothing happens if onCreate has not yet
    * set glowImage.
    */
   final void stopGlowAnimation() {

       if (glowImage != null) {
           glowImage.setAnimation(null);
           glowImage.setVisibility(View.GONE);
           scheduleBlink();
       }
   }

    final void scheduleBlink() {

        // new Handler() binds to the calling thread's looper, so this must be called on the UI
        // thread for the blink to update views. Each step starts its own thread.
        Handler handler = new Handler();
        Thread timerThread = new Thread(new BlinkTask(this, handler));
        timerThread.start();
    }

    final void onBlinkCycleDone() {

            // Worked values: with adCycleCount 2 or 5 an interstitial loads (2 % 3 == 2). With 0
            // or 3, showInterstitial runs.
            if (adCycleCount % 3 == 2) {

                if (isNetworkAvailable()) loadInterstitial();
            }
            if ((adCycleCount % 3) == 0) showInterstitial();
            adCycleCount++;
    }

    final boolean isIdle() {

        // The touch listener ignores presses while a blink sequence is running.
        return (blinkCount == 0);
    }

    private int loadIndex() {

        int id      = 0;
        String data = readSavedData();

        // A null read gives 0. Stored text must parse as an integer, or parseInt throws
        // NumberFormatException.
        if (data != null) id = Integer.parseInt(data);
        return id;
    }

    private String readSavedData() {

        // This is the same file GalleryInterface.saveDataInFile writes, so the gallery page
        // chooses the picture shown here.
        FileStorage galleryFile = new FileStorage(context, FileNames.galleryFile);
        return galleryFile.read();
    }

   // INTERSTITIAL ADS --------------------------------------------
   // Interstitial ad call and display

   private void loadInterstitial() {

       // Each call replaces any earlier interstitial object.
       interstitialAd = new com.google.android.gms.ads.g(this);
       interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");

       com.google.android.gms.ads.b_2 adRequest = new com.google.android.gms.ads.d_2()
               .b(com.google.android.gms.ads.b_2.a)
               .b("YOUR_TEST_DEVICE_ID")
               .a();

       // Begin loading your interstitial
       interstitialAd.a(adRequest);

       // Set the ad listener that restores fullscreen mode
       interstitialAd.a( new InterstitialAdListener(this));

   }

   /**
    * Does nothing until loadInterstitial has created an object.
    */
   private void showInterstitial() {

       // Show the interstitial only if available
       if (interstitialAd != null && interstitialAd.a()) {
           interstitialAd.b();
       }
   }

    // FULL SCREEN ADJUSTMENTS -------------------------------------------------
   @SuppressLint("NewApi")
    private void hideSystemUiLegacy() { 
	    
	    // The SYSTEM_UI flags exist only from API 14. Below that this sets nothing.
	    if (isSdkAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
            // Hide the navigation and status bars
            getWindow().getDecorView().setSystemUiVisibility(
                     View.SYSTEM_UI_FLAG_HIDE_NAVIGATION 
                     |View.SYSTEM_UI_FLAG_FULLSCREEN);
          }
	 }

   @TargetApi(Build.VERSION_CODES.HONEYCOMB)
   final void setFullscreen() {

	 // API 19 and up use immersive mode with a stable layout. API 14 to 18 only hide the bars.
	 // InterstitialAdListener also calls this.
	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

        getWindow().getDecorView().setSystemUiVisibility(
                 View.SYSTEM_UI_FLAG_LAYOUT_STABLE 
                 | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION 
                 | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN 
                 | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION 
                 | View.SYSTEM_UI_FLAG_IMMERSIVE 
                 | View.SYSTEM_UI_FLAG_FULLSCREEN);
	  }
      else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
  		 // Hide the navigation bar
		    getWindow().getDecorView().setSystemUiVisibility(
    				 View.SYSTEM_UI_FLAG_HIDE_NAVIGATION 
                     |View.SYSTEM_UI_FLAG_FULLSCREEN);  
       
		    hideSystemUiLegacy();
      }
      else {
          // Below API 14 the helper's own check fails, so no flags are set.
          hideSystemUiLegacy();
      }
   }

   @SuppressLint("NewApi") 
   final int getScreenHeight() {

       int screenHeight;

       // Set coordinates for touch surface boundaries
       if (isSdkAtLeast(Build.VERSION_CODES.HONEYCOMB_MR2)) {

           // Display.getSize exists from API 13. Older devices use getHeight instead.
           Display display = getWindowManager().getDefaultDisplay();
           Point size = new Point();
           display.getSize(size);
           screenHeight = size.y;
       }
       else {

           screenHeight = getWindowManager().getDefaultDisplay().getHeight();
       }
       return screenHeight;
   }

    // ANDROID ACTIVITY ------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	    
        super.onCreate(savedInstanceState);

		index = getIntent().getIntExtra("index", 0);
        
        setContentView(R.layout.activity_lockscreen);
        // Runs on every creation, so a recreated activity goes fullscreen again.
        setFullscreen();
        
        // Show on lock screen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        // UI init
        itemIndex  = loadIndex();

        random     = new Random();
        resultView = findViewById(resultViewId);

        // Setup the glow image
        glowImage = findViewById(R.id.imageGlow);
        glowImage.setImageDrawable(getResources().getDrawable(R.drawable.glow));

        // Setup background image
        bgImage = findViewById(R.id.imageBg);

        // Set the subject picture
        if( itemIndex == 0) {
			// Only values 0 to 3 set a picture.
			bgImage.setImageDrawable(getResources().getDrawable(R.drawable.item_0));
		}

        if( itemIndex == 1) {
            bgImage.setImageDrawable(getResources().getDrawable(R.drawable.item_1));
        }

        if( itemIndex == 2) {
            bgImage.setImageDrawable(getResources().getDrawable(R.drawable.item_2));
        }

        if( itemIndex == 3) {
            bgImage.setImageDrawable(getResources().getDrawable(R.drawable.item_3));
        }

        // Touches anywhere on the background go to this listener, which filters them by screen
        // band.
        bgImage.setOnTouchListener(new LieDetectorTouchListener(this));

        // Count this visit and read the total
		reputationCounter.addReputation(1); 
		// visitCount includes this visit, which shouldShowGallery relies on.
		visitCount = reputationCounter.getReputation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Visit counter fields
    private ReputationCounter reputationCounter = new ReputationCounter(this);
    /**
     * Set in onCreate to the stored reputation total, after 1 is added.
     */
    private int visitCount = 0;
}
