/*
 * Drives YDAccount's singleton as a game would, using TestGame as the activity and callback and
 * the Play helpers for setup, consent, sign-in and waiting. Most tests start from Play.initGame.
 * Work that happens later is brought forward either by idling Robolectric's main looper or with
 * Play.until. The tests count device activations from the "hz" log, not from the backend, by
 * counting the lines that start with "ext:".
 */
package com.bravitor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Init, login, logout, exit and channel, through YDAccount as a game calls it. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void initSucceedsAndActivatesTheDeviceOnlyOnce() {
        // Play.initGame gives a game whose first init has already reported success and made
        // exactly one activation request.
        TestGame game = Play.initGame();
        assertEquals("init success", game.initResults.get(0));
        assertEquals(1, activationRequests());

        // A second init on the same game reports a second init result, yet the activation count
        // stays at one.
        YDAccount.getInstance().init(game, Play.APP_ID, Play.OPEN_KEY, game);
        // Runs three seconds of looper time so that any delayed second activation would have been
        // logged before the count below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(2, game.initResults.size());
        assertEquals(1, activationRequests());
    }

    @Test
    public void initAsksForConsentBeforeMiAndLogin() {
        // The game is built directly rather than through Play.initGame, so the consent dialog is
        // still open when init runs.
        TestGame game = Robolectric.buildActivity(TestGame.class).setup().get();
        YDAccount.getInstance().init(game, Play.APP_ID, Play.OPEN_KEY, game);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A login before consent opens no alert dialog, and init has reported nothing yet.
        YDAccount.getInstance().login(game);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(game.initResults.isEmpty());

        // Agreeing closes the dialog, and the init that was held back then reports success exactly
        // once.
        Play.agree();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(List.of("init success"), game.initResults);
    }

    @Test
    public void loginHandsTheBackendAccountToTheGame() throws Exception {
        TestGame game = Play.loggedIn("alice");
        JSONObject result = new JSONObject(game.loginResults.get(0));
        String uid = result.getString("uid");
        assertFalse(uid.isEmpty());
        // The key is the uid with "yd" in front; a uid of "42" would give "yd42".
        assertEquals("yd" + uid, result.getString("key"));
        assertFalse(result.getString("openId").isEmpty());
        assertFalse(result.getString("token").isEmpty());
        // channelId carries the configured channel, the same value the channel test expects.
        assertEquals("test-channel", result.getString("channelId"));
    }

    @Test
    public void aFailingLoginReportShowsItsStatusCodeAndMessage() {
        TestGame game = Play.initGame();
        YDAccount.getInstance().login(game);
        // Signing in with an empty account name makes the backend reject the login with status
        // 400. The toast shows that code and message, and no login result reaches the game.
        Play.signIn("");
        // The login report is a backend round trip, so the test waits until a toast appears.
        Play.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("登录异常 错误码:400  错误信息:openUserId is missing", ShadowToast.getTextOfLatestToast());
        assertTrue(game.loginResults.isEmpty());
    }

    @Test
    public void logoutSwitchesAccount() {
        TestGame game = Play.initGame();
        // logout reaches the game as exactly one onSwitchAccount call.
        YDAccount.getInstance().logout(game);
        assertEquals(1, game.switches);
    }

    @Test
    public void exitFinishesOnConfirmAndMayOpenAgainAfterCancel() {
        // With no game activity held, exit shows no dialog at all.
        YDAccount.ydActivity = null;
        YDAccount.getInstance().exit();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        TestGame game = Play.initGame();
        YDAccount.getInstance().exit();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button leaves the game running, and the next exit builds a new dialog
        // rather than reusing this one.
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(game.isFinishing());

        YDAccount.getInstance().exit();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(first, second);
        // The positive button finishes the game.
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void bothChannelFormsGiveTheConfiguredChannel() {
        TestGame game = Play.initGame();
        assertEquals("test-channel", YDAccount.getInstance().getChannelInfo());
        assertEquals("test-channel", YDAccount.getInstance().getChannelInfo(game));
    }

    /**
     * Each "hz" log message starting with "ext:" is counted as one activation request.
     */
    private static int activationRequests() {
        int requests = 0;
        for (String message : Play.logs("hz")) {
            if (message.startsWith("ext:")) {
                requests++;
            }
        }
        return requests;
    }
}
