/*
 * Starts the example game as a phone would, under Robolectric: the launcher opens Privacyactivity,
 * the player ticks the box and agrees, the forward opens the game, and the player signs in to the
 * Mi sign-in stand-in with the account given as -Daccount=NAME. The game prints its init and login
 * results. Run by `mvn -q -Pstart test -Daccount=NAME`, never with the tests.
 */
package com.bravitor.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bravitor.account.Play;
import com.bravitor.account.Privacyactivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        Play.backendUp();
        Privacyactivity launcher = Robolectric.buildActivity(Privacyactivity.class).setup().get();
        Play.agree();

        Intent forward = shadowOf(launcher).getNextStartedActivity();
        System.out.println("forwarded to " + forward.getComponent().getClassName());
        GameActivity game = Robolectric.buildActivity(GameActivity.class, forward).setup().get();

        // The player takes a moment to type the account name into the Mi sign-in dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Play.signIn(System.getProperty("account", ""));

        Play.until(() -> game.loginResult != null || ShadowToast.getLatestToast() != null);
        if (game.loginResult == null) {
            System.out.println("login failed: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
