package com.bravitor.account;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.u8.control.PreferenceUtils;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * What a game and its player do in the tests, against the backend stand-in that Maven brings up.
 */
public final class Play {
    public static final String APP_ID = "demo-game";
    public static final String OPEN_KEY = "demo-key";

    private Play() {
    }

    /** Runs the main thread until done holds, as answers arrive from the backend. */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    /** Waits for the backend stand-in to listen. */
    public static void backendUp() {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress("127.0.0.1", 18321), 500);
                return;
            } catch (Exception e) {
                if (System.currentTimeMillis() > end) {
                    fail("the backend stand-in is not up: " + e);
                }
                sleep();
            }
        }
    }

    /**
     * A game that has run init, whose player has agreed, and whose device activation has been
     * answered.
     */
    public static TestGame initGame() {
        backendUp();
        TestGame game = Robolectric.buildActivity(TestGame.class).setup().get();
        YDAccount.getInstance().init(game, APP_ID, OPEN_KEY, game);
        agree();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        until(() -> PreferenceUtils.getPrefBoolean("is_device_active", false));
        return game;
    }

    /** The player ticks the box of the consent dialog and agrees. */
    public static void agree() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(id("yd_login_agreement_box"))).setChecked(true);
        dialog.findViewById(id("yd_dialog_yes")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the account into the Mi sign-in dialog and signs in. */
    public static void signIn(String account) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(account);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * A game whose player has signed in with the account, once the login result and the notice
     * that follows it (the stand-in's notice switch is on) have come.
     */
    public static TestGame loggedIn(String account) {
        TestGame game = initGame();
        YDAccount.getInstance().login(game);
        signIn(account);
        until(() -> !game.loginResults.isEmpty()
                && ShadowDialog.getLatestDialog().findViewById(id("zz_xx_xnnotice_p")) != null);
        return game;
    }

    /** A view id of the SDK's resources, by name. */
    public static int id(String name) {
        Context app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    public static boolean logged(String tag, String part) {
        for (String message : logs(tag)) {
            if (message.contains(part)) {
                return true;
            }
        }
        return false;
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
