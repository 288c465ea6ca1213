package com.bravitor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.u8.sdk.SdkConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sensitive words, the agreement switches and the notice switch, as a game calls YDTool. */
@RunWith(RobolectricTestRunner.class)
public class YDToolTest {
    private final List<String> results = new ArrayList<>();
    private final OnResultListener listener = new OnResultListener() {
        @Override
        public void onResult(int code, String message) {
            results.add(code + " " + message);
        }
    };

    @Before
    public void configure() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        SdkConfig.initConfig(game);
        Play.backendUp();
    }

    @Test
    public void sensitiveWordsAreCheckedByTheServerWithinTheLengthLimit() {
        YDTool.getInstance().isSensitiveWords(Play.APP_ID, Play.OPEN_KEY, "", listener);
        YDTool.getInstance().isSensitiveWords(Play.APP_ID, Play.OPEN_KEY, String.join("", Collections.nCopies(301, "字")), listener);
        assertEquals(List.of("-1 words is empty", "-1 words is too long"), results);

        YDTool.getInstance().isSensitiveWords(Play.APP_ID, Play.OPEN_KEY, String.join("", Collections.nCopies(300, "字")), listener);
        awaitResults(3);
        YDTool.getInstance().isSensitiveWords(Play.APP_ID, Play.OPEN_KEY, "出售外挂", listener);
        awaitResults(4);
        assertEquals(List.of("0 check success", "1 check success"), results.subList(2, 4));
    }

    @Test
    public void sensitiveWordsGiveZeroWhenTheServerCannotBeReached() {
        SdkConfig.ORIGIN = "http://127.0.0.1:1";
        YDTool.getInstance().isSensitiveWords(Play.APP_ID, Play.OPEN_KEY, "你好", listener);
        awaitResults(1);
        assertTrue(results.get(0), results.get(0).startsWith("0 check fail:"));
    }

    @Test
    public void agreementSwitchesReadTheirOwnType() {
        YDTool.getInstance().getPrivacyInfo(Play.APP_ID, Play.OPEN_KEY, "test-channel", listener);
        awaitResults(1);
        YDTool.getInstance().getPrivacyCheckInfo(Play.APP_ID, Play.OPEN_KEY, "test-channel", listener);
        awaitResults(2);
        assertEquals(List.of("1 status open", "0 status close"), results);
    }

    @Test
    public void agreementSwitchesGiveMinusOneForAnErrorStatusOrNoAgreeInfos() {
        YDTool.getInstance().getPrivacyInfo("unknown-game", Play.OPEN_KEY, "test-channel", listener);
        awaitResults(1);
        YDTool.getInstance().getPrivacyCheckInfo("quiet-game", Play.OPEN_KEY, "test-channel", listener);
        awaitResults(2);
        assertEquals(List.of("-1 agreeInfos null", "-1 agreeInfos null"), results);
    }

    @Test
    public void theNoticeSwitchGivesItsStatusAndUrl() {
        YDTool.getNoticeInfo(Play.APP_ID, Play.OPEN_KEY, "test-channel", listener);
        awaitResults(1);
        assertEquals(List.of("1 https://sdk.example/notice/index.html"), results);
    }

    private void awaitResults(int count) {
        Play.until(() -> results.size() >= count);
    }
}
