/*
 * Tests the consent launch under Robolectric: Privacyactivity shows the privacy dialog, will not
 * go on until the box is ticked, then stores is_agree and forwards to the game, and on later
 * launches forwards at once without a new dialog. It also checks the policy links, the back key
 * and refusing, and that WebviewActivity loads its url extra.
 */
package com.bravitor.account;

import static com.bravitor.account.Play.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.u8.control.PreferenceUtils;
import com.u8.control.WebviewActivity;
import com.u8.sdk.SdkConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The consent launch and the policy page. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private Privacyactivity launcher;
    private Dialog dialog;

    @Before
    public void launch() {
        // A new process: nothing has loaded the config yet.
        SdkConfig.ACTION_PRIVACY_ACTIVITY = "";
        SdkConfig.ACTION_YINSI_URL = "";
        // Each test starts from a fresh launcher and its dialog, taken as the latest one shown.
        launcher = Robolectric.buildActivity(Privacyactivity.class).setup().get();
        dialog = ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeingWithTheBoxTickedForwardsToTheGameNowAndOnLaterStarts() {
        assertNotNull(shadowOf(launcher).getContentView());
        assertTrue(dialog.isShowing());

        dialog.findViewById(id("yd_dialog_yes")).performClick();
        // Agreeing with the box unticked only shows this toast: the dialog stays open and no
        // activity is started.
        assertEquals("请勾选用户协议和隐私协议", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(launcher).getNextStartedActivity());

        Play.agree();
        assertFalse(dialog.isShowing());
        // Agreement is stored, so the later launch below skips the dialog.
        assertTrue(PreferenceUtils.getPrefBoolean("is_agree", false));
        assertEquals(TestGame.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        Privacyactivity later = Robolectric.buildActivity(Privacyactivity.class).setup().get();
        assertEquals(TestGame.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        // The later launch shows no new dialog, so the latest dialog is still the first one.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theLinksOpenThePolicyPagesAndRefusingFinishes() {
        dialog.findViewById(id("yd_login_agreement_text")).performClick();
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy URL is emptied before launch and still expected here, so the launch itself
        // must supply it.
        assertEquals("https://sdk.example/help/game-privacy.html", privacy.getStringExtra("url"));

        dialog.findViewById(id("yd_agreement")).performClick();
        assertEquals("https://user.game-portal.example/help/payment-agreement.html",
                shadowOf(launcher).getNextStartedActivity().getStringExtra("url"));

        // A full back press goes to the listener, which neither closes the dialog nor finishes the
        // launcher.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        assertFalse(launcher.isFinishing());

        // Unlike back, refusing finishes the launcher.
        dialog.findViewById(id("yd_dialog_no")).performClick();
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void thePolicyPageLoadsItsUrl() {
        Intent intent = new Intent().putExtra("url", "https://sdk.example/help/private-policy.html");
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        // The activity's content view is the WebView itself, so the cast holds.
        WebView webView = (WebView) shadowOf(page).getContentView();
        assertEquals("https://sdk.example/help/private-policy.html", shadowOf(webView).getLastLoadedUrl());
    }
}
