/*
 * Robolectric tests of the exit, gallery and more-games screens through their JavaScript
 * interfaces. They cover their pages, store links and closing, the stored values they share with
 * other screens, and the gallery's back path with two different interstitial objects. Each test
 * starts with empty storage.
 */
package com.dortanix;

import static com.dortanix.Pages.assertOpensStorePage;
import static com.dortanix.Pages.idle;
import static com.dortanix.Pages.nextStarted;
import static com.dortanix.Pages.pageInterface;
import static com.dortanix.Pages.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void exitScreenClosesAndOpensRelatedApp() {
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertEquals("file:///android_asset/exit.html", shadowOf(webView(activity)).getLastLoadedUrl());
        final ExitInterface exit = (ExitInterface) pageInterface(activity, "ExitInterface");
        // The exit screen's related-app link tries the store app first and then the web page.
        assertOpensStorePage(new Runnable() {
            public void run() {
                exit.openRelatedApp("x.y");
            }
        }, "x.y");

        exit.finishActivity();
        idle();
        assertTrue(activity.isFinishing());

        // A second exit screen shows that back alone also finishes it.
        ExitActivity other = Robolectric.buildActivity(ExitActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    private GalleryActivity startGallery() {
        return Robolectric.buildActivity(GalleryActivity.class).setup().get();
    }

    private GalleryInterface gallery(GalleryActivity activity) {
        return (GalleryInterface) pageInterface(activity, "GalleryInterface");
    }

    @Test
    public void galleryKeepsCoinsLevelsAndReputation() {
        GalleryActivity activity = startGallery();
        assertEquals("file:///android_asset/gallery.html", shadowOf(webView(activity)).getLastLoadedUrl());
        GalleryInterface gallery = gallery(activity);
        // Adding 30 and removing 10 leaves 20, returned as text; a new menu reads the same 20, so
        // the total lives in storage, not in either activity.
        gallery.addCoins(30);
        gallery.removeCoins(10);
        assertEquals("20", gallery.getCoins());
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertEquals("20", ((MenuInterface) pageInterface(menu, "MenuInterface")).getCoins());

        // The starting level is not pinned here; the test only checks that addLevels(2) raises it
        // by two.
        int level = gallery.getCurrentLevel();
        gallery.addLevels(2);
        assertEquals(level + 2, gallery.getCurrentLevel());

        // Each lie detector start adds one point, so two starts take the reputation from 0 to 2.
        assertEquals("0", gallery.getReputationPoints());
        Robolectric.buildActivity(LieDetectorActivity.class).setup();
        Robolectric.buildActivity(LieDetectorActivity.class).setup();
        assertEquals("2", gallery.getReputationPoints());

        gallery.showToast("chosen");
        idle();
        assertEquals("chosen", ShadowToast.getTextOfLatestToast());

        gallery.moveActivityToBackground();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void galleryBackShowsInterstitialThenOpensMenuOnce() {
        GalleryActivity activity = startGallery();
        // With either interstitial, back must start the menu exactly once, shown by the second
        // nextStarted being null, and must finish the gallery; this first run keeps the g built in
        // onCreate.
        assertTrue(activity.interstitialAd.a());
        activity.onBackPressed();
        assertEquals(MenuActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
        assertTrue(activity.isFinishing());

        GalleryActivity noAd = startGallery();
        // A newly built g that was given no ad unit and no load call replaces the one from
        // onCreate, and back must still open the menu once.
        noAd.interstitialAd = new com.google.android.gms.ads.g(noAd);
        noAd.onBackPressed();
        assertEquals(MenuActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
        assertTrue(noAd.isFinishing());
    }

    @Test
    public void moreGamesRunsMainAndOpensGames() {
        // Only created, so the page URL can be checked before resume runs main on the page.
        ActivityController<MoreGamesActivity> controller = Robolectric.buildActivity(MoreGamesActivity.class).create();
        MoreGamesActivity activity = controller.get();
        assertEquals("file:///android_asset/more_games.html", shadowOf(webView(activity)).getLastLoadedUrl());
        controller.start().resume();
        assertEquals("javascript:main()", shadowOf(webView(activity)).getLastLoadedUrl());

        final MoreGamesInterface games = (MoreGamesInterface) pageInterface(activity, "MoreGamesInterface");
        // goToMarket follows the same store-app-then-web order as the other screens.
        assertOpensStorePage(new Runnable() {
            public void run() {
                games.goToMarket("x.y");
            }
        }, "x.y");

        // Reports false until the shadow package manager knows x.y, then true.
        assertFalse(games.isAppInstalledOnDevice("x.y"));
        PackageInfo installed = new PackageInfo();
        installed.packageName = "x.y";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        assertTrue(games.isAppInstalledOnDevice("x.y"));

        games.saveDataInFile("{\"games\":1}");
        // The gallery's save does not change the games data, so the two interfaces keep separate
        // files.
        gallery(startGallery()).saveDataInFile("3");
        assertEquals("{\"games\":1}", games.getDataFromFile());

        games.showToast("more");
        idle();
        assertEquals("more", ShadowToast.getTextOfLatestToast());

        // moveActivityToBackground finishes the screen once the main looper has run.
        games.moveActivityToBackground();
        idle();
        assertTrue(activity.isFinishing());
    }
}
