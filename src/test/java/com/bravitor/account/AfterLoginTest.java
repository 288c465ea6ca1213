/*
 * Drives the SDK under Robolectric through what follows sign-in: the notice dialog in both
 * orientations, the float view's switch-account button, both pay overloads and the role reports.
 * Each test starts from Play.loggedIn or Play.initGame, finds views by resource name with Play.id,
 * and checks dialogs, the TestGame counter and lines logged under the hz and MiCommplatform tags,
 * waiting with Play.until where a result comes later.
 */
package com.bravitor.account;

import static com.bravitor.account.Play.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Notice, float view, pay and role report: what a game does once its player is in. */
@RunWith(RobolectricTestRunner.class)
public class AfterLoginTest {
    private static final String NOTICE = "https://sdk.example/notice/index.html";
    /**
     * Three slots in order: the type, the gender, and text appended after vip, which is either a
     * power entry or empty to leave that key out.
     */
    private static final String ROLE = "{\"type\":\"%s\",\"gender\":\"%s\",\"zoneid\":7,\"zonename\":\"一区\","
            + "\"roleid\":\"r1\",\"rolename\":\"勇者\",\"rolelevel\":3,\"vip\":1%s}";

    @Test
    public void theNoticeShowsAfterLoginAndItsButtonClosesIt() {
        Play.loggedIn("alice");
        // Right after login the notice is expected to be the latest dialog, and in portrait its
        // page and close button carry the _p ids.
        Dialog notice = ShadowDialog.getLatestDialog();
        WebView page = notice.findViewById(id("zz_xx_xnnotice_p"));
        assertEquals(NOTICE, shadowOf(page).getLastLoadedUrl());
        notice.findViewById(id("zz_xx_xnxclose_p")).performClick();
        assertFalse(notice.isShowing());
    }

    @Test
    @Config(qualifiers = "land")
    public void theNoticeUsesTheLandscapeLayoutInLandscape() {
        // A bare Activity is enough here, since showNoticeDialog is called directly with no login.
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        YDTool.showNoticeDialog(game, NOTICE);
        Dialog notice = ShadowDialog.getLatestDialog();
        WebView page = notice.findViewById(id("zz_xx_notice"));
        assertEquals(NOTICE, shadowOf(page).getLastLoadedUrl());
        notice.findViewById(id("zz_xx_xclose")).performClick();
        assertFalse(notice.isShowing());
    }

    @Test
    public void switchingAccountFromTheFloatViewLogsInAgain() {
        TestGame game = Play.loggedIn("alice");
        AlertDialog firstSignIn = ShadowAlertDialog.getLatestAlertDialog();
        View decor = game.getWindow().getDecorView();
        // One tap on the ball must make the switch button visible before it can be clicked.
        decor.findViewById(id("yd_float_iv")).performClick();
        View switchAccount = decor.findViewById(id("yd_float_switch_account"));
        assertEquals(View.VISIBLE, switchAccount.getVisibility());
        switchAccount.performClick();

        // The game counts exactly one switch, and a fresh sign-in dialog, a different object from
        // the first, must be showing.
        assertEquals(1, game.switches);
        AlertDialog secondSignIn = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(firstSignIn, secondSignIn);
        assertTrue(secondSignIn.isShowing());
    }

    @Test
    public void bothPayFormsOrderWithTheRoleAndPayTheStoredAmountInYuan() {
        TestGame game = Play.loggedIn("alice");
        // The enterServer report gives the role whose zoneid 7 and roleid r1 the order below must
        // carry.
        YDAccount.getInstance().submitExtraData(String.format(ROLE, "enterServer", "男", ",\"power\":100"));

        YDAccount.getInstance().pay(game, "cp-1", "server-1", "元宝", "60元宝", 650, "1", "");
        Play.until(() -> Play.logged("MiCommplatform", "miUniPay"));
        assertTrue(Play.logged("hz", "submitOrder zoneId:7"));
        assertTrue(Play.logged("hz", "submitOrder roleId:r1"));
        // 650 must show as amount=6, and 1200 below as amount=12; the order id is YD followed by
        // digits, and the user info is the signed-in account.
        assertTrue(Play.logs("MiCommplatform").get(Play.logs("MiCommplatform").size() - 1)
                .matches("miUniPay cpOrderId=YD\\d+ cpUserInfo=alice .* amount=6"));

        // The overload with a trailing extras argument must order and pay the same way.
        YDAccount.getInstance().pay(game, "cp-2", "server-1", "元宝", "120元宝", 1200, "1", "", "extras");
        Play.until(() -> Play.logged("MiCommplatform", "amount=12"));
    }

    @Test
    public void roleReportsMapTheTypeAndGender() {
        Play.initGame();
        YDAccount.getInstance().submitExtraData(String.format(ROLE, "createRole", "女", ",\"power\":100"));
        // createRole must come out as actionType 1 with 女 as gender 2, and the numeric type 3
        // below as actionType 2 with 男 as gender 1.
        Play.until(() -> Play.logged("hz", "\"actionType\":\"1\",\"roleId\":\"r1\",\"gender\":\"2\""));
        YDAccount.getInstance().submitExtraData(String.format(ROLE, "3", "男", ",\"power\":100"));
        Play.until(() -> Play.logged("hz", "\"actionType\":\"2\",\"roleId\":\"r1\",\"gender\":\"1\""));
    }

    @Test
    public void anUnknownTypeOrAMissingKeySendsNoRoleReport() {
        Play.initGame();
        // Neither call may send a report: logout is not a known type, and the second role lacks
        // its power key, which logs createRole error!.
        YDAccount.getInstance().submitExtraData(String.format(ROLE, "logout", "男", ",\"power\":100"));
        YDAccount.getInstance().submitExtraData(String.format(ROLE, "createRole", "男", ""));
        assertTrue(Play.logged("hz", "createRole error!"));
        assertFalse(Play.logged("hz", "CREATE_ROLE:"));
    }
}
