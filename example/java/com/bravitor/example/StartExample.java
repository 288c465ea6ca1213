/*
 * Starts the example game as a phone would, under Robolectric: the launcher opens Privacyactivity,
 * the player ticks the box and agrees, the forward opens the game, and the player signs in to the
 * Mi sign-in stand-in with the account given as -Daccount=NAME. The game prints its init and login
 * results. Run by `mvn -q -Pstart test -Daccount=NAME`, never with the tests.
 */
package com.bravitor.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bravitor.account.Play;
import com.bravitor.account.Privacyactivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        Play.backendUp();
        Privacyactivity launcher = Robolectric.buildActivity(Privacyactivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(Play.id("yd_login_agreement_box"))).setChecked(true);
        consent.findViewById(Play.id("yd_dialog_yes")).performClick();

        Intent forward = shadowOf(launcher).getNextStartedActivity();
        System.out.println("forwarded to " + forward.getComponent().getClassName());
        GameActivity game = Robolectric.buildActivity(GameActivity.class, forward).setup().get();

        // The player takes a moment to type the account name into the Mi sign-in dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AlertDialog signIn = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(signIn).getView()).setText(System.getProperty("account", ""));
        signIn.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Play.until(() -> game.loginResult != null || ShadowToast.getLatestToast() != null);
        if (game.loginResult == null) {
            System.out.println("login failed: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
