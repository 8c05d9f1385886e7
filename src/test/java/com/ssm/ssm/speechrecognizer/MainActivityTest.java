/*
 * Robolectric tests that feed MainActivity speech through the "speech" system property and compare
 * the messages that the UnityPlayer stub logs under the tag "Unity".
 */
package com.ssm.ssm.speechrecognizer;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static List<String> unityGot(MainActivity activity, String speech) {
        // Clears old logs so each call returns only its own messages.
        ShadowLog.clear();
        System.setProperty("speech", speech);
        activity.StartActivity1();
        // Runs the callbacks that the stub recognizer queued on the main looper.
        ShadowLooper.idleMainLooper();
        // Keeps each logged line from its 23rd character on, past the prefix the stub adds.
        return ShadowLog.getLogsForTag("Unity").stream().map(l -> l.msg.substring(22)).toList();
    }

    @Test
    public void start() {
        Robolectric.setupActivity(MainActivity.class);
        assertEquals("login", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dictation() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(List.of("初始化完毕", "onEvent", "开始录音", "onVolumeChanged", "onVolumeChanged", "onEndOfSpeech", "你好世界"),
                unityGot(activity, "你好 世界"));
        // Index 5 is the result, because one word gives a single onVolumeChanged.
        assertEquals("再见", unityGot(activity, "再见").get(5));
        assertEquals(List.of("初始化完毕", "onEvent", "开始录音", "onEndOfSpeech", "发生错误"), unityGot(activity, ""));
    }

    @Test
    public void jsonParser() {
        assertEquals("你好", JsonParser.parseIatResult("{\"ws\":[{\"cw\":[{\"w\":\"你\"},{\"w\":\"尼\"}]},{\"cw\":[{\"w\":\"好\"}]}]}"));
    }
}
