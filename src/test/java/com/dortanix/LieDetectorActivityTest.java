/*
 * Robolectric tests of the lie detector screen: presses on bands of the picture, the glow and the
 * blinking result, the picture picked in the gallery, back on every fifth visit, the interstitial
 * and the screen-off receiver. Each test gets a fresh application with empty storage, so every
 * count starts from nothing.
 */
package com.dortanix;

import static com.dortanix.Pages.idle;
import static com.dortanix.Pages.nextStarted;
import static com.dortanix.Pages.pageInterface;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LieDetectorActivityTest {

    private LieDetectorActivity startLieDetector() {
        return Robolectric.buildActivity(LieDetectorActivity.class).setup().get();
    }

    /**
     * Splits the screen height into 13 equal bands and touches the given band at x 10; band 9.5 on
     * a 1300-pixel screen gives y 950. The event goes straight to imageBg.
     */
    private void touch(LieDetectorActivity activity, int action, float band) {
        float y = activity.getScreenHeight() * band / 13;
        long now = SystemClock.uptimeMillis();
        activity.findViewById(R.id.imageBg).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
    }

    // Runs the blink's steps as they come, until the result has toggled the given times
    private void awaitToggles(LieDetectorActivity activity, int toggles) throws InterruptedException {
        // Polls every 20 ms for at most 500 rounds, about ten seconds, idling the main looper each
        // round so that delayed blink steps run once due; each change of visibility counts as one
        // toggle.
        View result = activity.findViewById(R.id.textViewResult);
        int visibility = result.getVisibility();
        for (int i = 0; i < 500 && toggles > 0; i++) {
            Thread.sleep(20);
            idle();
            if (result.getVisibility() != visibility) {
                toggles--;
                visibility = result.getVisibility();
            }
        }
        // Fails when the blink made fewer toggles than asked within that time.
        assertEquals(0, toggles);
    }

    @Test
    public void pressGlowsAndReleaseShowsBlinkingResult() throws InterruptedException {
        LieDetectorActivity activity = startLieDetector();
        View glow = activity.findViewById(R.id.imageGlow);
        TextView result = (TextView) activity.findViewById(R.id.textViewResult);

        // Bands 7.5 and 12.5 fall outside the area that reacts, so the glow stays hidden.
        touch(activity, MotionEvent.ACTION_DOWN, 7.5f);
        touch(activity, MotionEvent.ACTION_DOWN, 12.5f);
        assertEquals(View.GONE, glow.getVisibility());

        touch(activity, MotionEvent.ACTION_DOWN, 9.5f);
        assertEquals(View.VISIBLE, glow.getVisibility());
        assertNotNull(glow.getAnimation());

        // Release hides the glow and shows one of two results; either may come, but its text and
        // colour must belong together.
        touch(activity, MotionEvent.ACTION_UP, 9.5f);
        assertEquals(View.GONE, glow.getVisibility());
        String text = result.getText().toString();
        int colour = ((ColorDrawable) result.getBackground()).getColor();
        assertTrue(text.equals("Truth") && colour == Color.parseColor("#09D321")
                || text.equals("Lie") && colour == Color.parseColor("#F44242"));

        // Once the blink has started, a new press does not bring the glow back.
        awaitToggles(activity, 1);
        touch(activity, MotionEvent.ACTION_DOWN, 9.5f);
        assertEquals(View.GONE, glow.getVisibility());
        // Three more toggles make four in all, which ends the blink: blinkCount is back at 0, and
        // after an even number of toggles the result is visible, as it began.
        awaitToggles(activity, 3);
        assertEquals(0, activity.blinkCount);
        assertEquals(View.VISIBLE, result.getVisibility());
    }

    @Test
    public void showsThePictureChosenInTheGallery() {
        ImageView picture = (ImageView) startLieDetector().findViewById(R.id.imageBg);
        assertEquals(R.drawable.item_0, shadowOf(picture.getDrawable()).getCreatedFromResId());

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        GalleryInterface galleryInterface = (GalleryInterface) pageInterface(gallery, "GalleryInterface");
        // Saving 2 through the gallery's interface makes the next lie detector load item_2, so the
        // picked picture is read from storage at each start.
        galleryInterface.saveDataInFile("2");
        assertEquals("2", galleryInterface.getDataFromFile());
        picture = (ImageView) startLieDetector().findViewById(R.id.imageBg);
        assertEquals(R.drawable.item_2, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backOnEveryFifthVisitOpensGallery() {
        // Visits 1 to 4 count up; back on the fourth just finishes and starts nothing.
        for (int visit = 1; visit <= 3; visit++) startLieDetector();
        LieDetectorActivity fourth = startLieDetector();
        fourth.onBackPressed();
        assertNull(nextStarted());
        assertTrue(fourth.isFinishing());

        // Back on the fifth visit opens the gallery with the extra items set to new.
        startLieDetector().onBackPressed();
        Intent gallery = nextStarted();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals("new", gallery.getStringExtra("items"));
    }

    @Test
    public void interstitialLoadsOnThirdCycleAndShowsOnFourth() throws InterruptedException {
        LieDetectorActivity activity = startLieDetector();
        View decor = activity.getWindow().getDecorView();
        for (int cycle = 1; cycle <= 4; cycle++) {
            decor.setSystemUiVisibility(0);
            touch(activity, MotionEvent.ACTION_DOWN, 9.5f);
            touch(activity, MotionEvent.ACTION_UP, 9.5f);
            // Four toggles cover a whole blink, so the cycle is over before the check, and only
            // cycle 4 may leave the immersive flag set.
            awaitToggles(activity, 4);
            // Only the interstitial's closing puts the screen back into fullscreen
            assertEquals(cycle == 4, (decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE) != 0);
        }
    }

    @Test
    public void screenOffShowsLieDetectorUnlessDisabled() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Robolectric created the application, whose onCreate registered the receiver, so this
        // broadcast starts the lie detector once nextStarted has idled the looper to deliver it.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals(LieDetectorActivity.class.getName(), nextStarted().getComponent().getClassName());

        ((MenuInterface) pageInterface(menu, "MenuInterface")).enableDisable();
        // After the menu's switch has been flipped to disabled, the same broadcast starts nothing.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertNull(nextStarted());
    }
}
