/*
 * Robolectric tests of the menu screen and its JavaScript interface, called straight from Java as
 * the page would call it. They cover the loaded page and banner, the call made on resume, opening
 * screens, the lock-screen switch, store links, sharing, launch counting, and the launch-based
 * promotion and rate prompt. Each test starts with empty storage, so the first menu start is
 * launch 1.
 */
package com.dortanix;

import static com.dortanix.Pages.assertOpensStorePage;
import static com.dortanix.Pages.nextStarted;
import static com.dortanix.Pages.pageInterface;
import static com.dortanix.Pages.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.FileNames;
import storage.FileStorage;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    private MenuActivity startMenu() {
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    private MenuInterface menu(MenuActivity activity) {
        return (MenuInterface) pageInterface(activity, "MenuInterface");
    }

    @Test
    public void startShowsMenuPageWithBannerAndDisplaysCoinsOnResume() {
        // Only created, so the page can be checked before start and resume run.
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).create();
        MenuActivity activity = controller.get();
        assertEquals("file:///android_asset/menu.html", shadowOf(webView(activity)).getLastLoadedUrl());
        assertNotNull(pageInterface(activity, "MenuInterface"));

        LinearLayout container = (LinearLayout) activity.findViewById(R.id.linearLayout);
        // The banner is the container's last child because WebViewAdActivity appends it after the
        // layout's own views.
        View banner = container.getChildAt(container.getChildCount() - 1);
        assertTrue(banner instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner loaded during loadAd, so its listener has already hidden the progress bar.
        assertEquals(View.GONE, activity.findViewById(R.id.progressBarAdmob).getVisibility());

        // Resume makes the screen run displayCoins on the page, which is now the last URL loaded.
        controller.start().resume();
        assertEquals("javascript:displayCoins()", shadowOf(webView(activity)).getLastLoadedUrl());
    }

    @Test
    public void menuOpensTheScreens() {
        MenuInterface menu = menu(startMenu());
        menu.startLieDetectorActivity();
        assertEquals(LieDetectorActivity.class.getName(), nextStarted().getComponent().getClassName());
        menu.startGalleryActivity();
        assertEquals(GalleryActivity.class.getName(), nextStarted().getComponent().getClassName());
        menu.startMoreGamesActivity();
        assertEquals(MoreGamesActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void lockScreenSwitchTogglesTheDisabledFile() {
        MenuInterface menu = menu(startMenu());
        // With no disabled file the switch reads as enabled; each enableDisable flips the state,
        // returns the new one and stores true while disabled.
        assertFalse(menu.isLockScreenDisabled());
        assertTrue(menu.enableDisable());
        assertTrue(menu.isLockScreenDisabled());
        assertEquals("true", menu.getDataFromFile());
        assertFalse(menu.enableDisable());
        assertFalse(menu.isLockScreenDisabled());

        // Only the exact text true counts as disabled: yes reads as enabled, so the next toggle
        // returns true.
        menu.saveDataInFile("yes");
        assertFalse(menu.isLockScreenDisabled());
        assertTrue(menu.enableDisable());
    }

    @Test
    public void rateUsAndRelatedAppOpenStorePages() {
        final MenuInterface menu = menu(startMenu());
        // rateUs asks the store for this app's own package.
        assertOpensStorePage(new Runnable() {
            public void run() {
                menu.rateUs();
            }
        }, "com.dortanix");
        assertOpensStorePage(new Runnable() {
            public void run() {
                menu.openRelatedApp("x.y");
            }
        }, "x.y");
    }

    @Test
    public void shareTextSendsAppNameAndStoreLink() {
        menu(startMenu()).shareText();
        // shareText wraps a send intent in a chooser, whose EXTRA_INTENT holds the send intent.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Lie Detector", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.dortanix",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void launchesAreCountedOnMenuAndExitScreen() {
        // Each menu start counts one launch, so two starts read 1 then 2, and the exit screen then
        // reads 2 without adding one.
        assertEquals(1, menu(startMenu()).getAppLaunchCounter());
        MenuInterface menu = menu(startMenu());
        assertEquals(2, menu.getAppLaunchCounter());
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertEquals(2, ((ExitInterface) pageInterface(exit, "ExitInterface")).getAppLaunchCounter());

        // The toast is posted to the main looper, so it exists only after idle.
        menu.showToast("hello");
        Pages.idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensExitScreenAndClosesMenu() {
        MenuActivity activity = startMenu();
        // Back starts the exit screen and finishes the menu, so the menu leaves the back stack.
        activity.onBackPressed();
        assertEquals(ExitActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selfPromotionOnFourthLaunchAndRateDialogOnFifth() {
        FileStorage launches = new FileStorage(org.robolectric.RuntimeEnvironment.getApplication(),
                FileNames.appLaunchCountFile);
        // Seeding 3 makes the next start launch 4: the promotion opens, and since 4 is not a
        // multiple of 5, no rate dialog shows.
        launches.write("3");
        startMenu();
        assertEquals(MoreGamesActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Launch 5 starts nothing but shows the rate dialog, and its positive button opens this
        // app's store page.
        startMenu();
        assertNull(nextStarted());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=com.dortanix", nextStarted().getDataString());
    }
}
