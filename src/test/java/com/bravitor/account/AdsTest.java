/*
 * Exercises AdInterface with a plain Activity whose manifest meta-data is replaced before each
 * test with reward, banner and interstitial placement keys. One listener records every reported
 * code in arrival order, so each assertion checks both the sequence and the count. The tests cover
 * the AdMethod path, the fallback when the ad class cannot be found, and AdMethod's meta-data,
 * config-file and dp helpers. mediaClassName and isClassExist are static and are reset after every
 * test, so a test that changes them cannot affect the ones after it.
 */
package com.bravitor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Ads through AdMethod, the fallback without an ad class, and the config helpers. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Codes in the order they arrived; messages are dropped.
     */
    private final List<Integer> codes = new ArrayList<>();
    private final AdInterface.OnAdResultListener listener = new AdInterface.OnAdResultListener() {
        @Override
        public void onResult(int code, String msg) {
            codes.add(code);
        }
    };
    private Activity game;
    private Bundle metaData;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        metaData = new Bundle();
        metaData.putString("TopOnAppRewardKey", "reward-key");
        metaData.putString("TopOnAppBannerKey", "banner-key");
        metaData.putString("TopOnAppInterstitialKey", "interstitial-key");
        // Robolectric's package-manager shadow sets the application meta-data. Later tests remove
        // or add keys in this same Bundle, and their expectations rely on AdMethod seeing those
        // edits.
        shadowOf(game.getPackageManager()).getInternalMutablePackageInfo(game.getPackageName()).applicationInfo.metaData = metaData;
    }

    @After
    public void restoreAdClass() {
        // The no-ad-class test points mediaClassName at a class that does not exist, so both
        // statics go back to the AdMethod path here.
        AdInterface.mediaClassName = "com.bravitor.account.AdMethod";
        AdInterface.isClassExist = true;
    }

    @Test
    public void aRewardVideoReportsShowThenRewardAndClose() throws Exception {
        AdInterface.initAd(game);
        AdInterface.showRewardVideo(game, listener);
        // The reward video reports 1002 once the looper has run. Closing its alert dialog with the
        // positive button then adds 1001 and 1003, in that order.
        idle();
        assertEquals(List.of(1002), codes);
        close(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(1002, 1001, 1003), codes);
    }

    @Test
    public void aRewardVideoWithoutAPlacementKeyFails() throws Exception {
        // Without a reward key the video still reports 1002, and 1004 follows it.
        metaData.remove("TopOnAppRewardKey");
        AdInterface.initAd(game);
        AdInterface.showRewardVideo(game, listener);
        idle();
        assertEquals(List.of(1002, 1004), codes);
    }

    @Test
    public void aBannerShowsInItsOwnWindowUntilDestroyed() throws Exception {
        AdInterface.initAd(game);
        AdInterface.showBanner(game, listener);
        // 4002 arrives before any idling, while 4001 only arrives once the looper runs below.
        assertEquals(List.of(4002), codes);
        ShadowWindowManagerImpl windowManager = Shadow.extract(game.getSystemService(Context.WINDOW_SERVICE));
        List<View> windows = windowManager.getViews();
        int count = windows.size();
        // The banner goes into a window of its own. The window added last is taken as its
        // container and holds exactly one child.
        ViewGroup container = (ViewGroup) windows.get(count - 1);
        assertEquals(1, container.getChildCount());
        idle();
        assertEquals(List.of(4002, 4001), codes);

        // Showing a banner again removes the earlier window and adds a new one, so the window
        // count is unchanged. destroyBanner then brings the count down by one.
        AdInterface.showBanner(game, listener);
        assertFalse(windowManager.getViews().contains(container));
        assertEquals(count, windowManager.getViews().size());

        AdInterface.destroyBanner();
        assertEquals(count - 1, windowManager.getViews().size());
    }

    @Test
    public void anInterstitialReportsShowAndClose() throws Exception {
        AdInterface.initAd(game);
        AdInterface.showInterstitial(game, listener);
        idle();
        assertEquals(List.of(3002), codes);
        close(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(3002, 3003), codes);
    }

    @Test
    public void aSplashAdReportsNothing() throws Exception {
        AdInterface.initAd(game);
        AdInterface.showSplashAd(game, listener);
        idle();
        assertTrue(codes.isEmpty());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutTheAdClassTestDialogsAndTheTestBannerStandIn() throws Exception {
        // initAd runs after this change, so it looks up a class that cannot be found and every ad
        // call below takes the test fallback.
        AdInterface.mediaClassName = "com.bravitor.account.NoAdClass";
        AdInterface.initAd(game);

        AdInterface.showRewardVideo(game, listener);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The fallback reward dialog is titled RewardVideo and its view is an EditText. The number
        // typed into it becomes the reported code, here 1001.
        assertEquals("RewardVideo", shadowOf(dialog).getTitle().toString());
        ((EditText) shadowOf(dialog).getView()).setText("1001");
        close(dialog, DialogInterface.BUTTON_POSITIVE);
        AdInterface.showSplashAd(game, listener);
        close(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        AdInterface.showInterstitial(game, listener);
        close(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        // The splash dialog closed with its negative button and the interstitial closed with its
        // positive button each report 0.
        assertEquals(List.of(1001, 0, 0), codes);

        AdInterface.showBanner(game, listener);
        // The fallback banner is attached to the activity's decor view, so its close control is
        // found there by id.
        View close = game.getWindow().getDecorView().findViewById(Play.id("yd_banner_close"));
        assertTrue(close.isShown());
        AdInterface.destroyBanner();
        // After destroyBanner the banner's root, the close control's parent, has no parent any
        // more, and the list gains one more 0.
        assertNull(close.getParent().getParent());
        assertEquals(List.of(1001, 0, 0, 0), codes);
    }

    @Test
    public void theConfigHelpersReadMetaDataAndTheConfigFile() {
        // An int is added after setup to the same Bundle, and getIntMetaData still finds it.
        metaData.putInt("TopOnAppLevel", 3);
        assertEquals("banner-key", AdMethod.getStringMetaData(game, "TopOnAppBannerKey"));
        // A missing key gives null, but a null meta-data bundle gives "" further down; these are
        // two different empty answers.
        assertNull(AdMethod.getStringMetaData(game, "NoSuchKey"));
        assertEquals(3, AdMethod.getIntMetaData(game, "TopOnAppLevel"));
        shadowOf(game.getPackageManager()).getInternalMutablePackageInfo(game.getPackageName()).applicationInfo.metaData = null;
        assertEquals("", AdMethod.getStringMetaData(game, "TopOnAppBannerKey"));

        assertEquals("test-channel", AdMethod.getConfigInfo(game, "ydConfig", "CHANNEL"));
        // Inside an existing config file a missing key gives null, while a config file that does
        // not exist gives "".
        assertNull(AdMethod.getConfigInfo(game, "ydConfig", "NoSuchKey"));
        assertEquals("", AdMethod.getConfigInfo(game, "noSuchConfig", "CHANNEL"));

        // At Robolectric's default mdpi density of 1.0, 2.6 dp rounds up to 3 px; truncating would
        // have given 2.
        assertEquals(3, AdMethod.dpToPx(game, 2.6f));
    }

    /**
     * Idling after the click lets anything the click posted to the main looper run before the next
     * assertion.
     */
    private static void close(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    /**
     * Runs only the tasks that are due now and does not advance the looper clock, unlike idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
