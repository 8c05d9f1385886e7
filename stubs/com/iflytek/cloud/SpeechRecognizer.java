// Stand-in for the MSC SDK's recognizer: it hears the words of the system property "speech".
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONObject;

public class SpeechRecognizer {
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        main.post(() -> listener.onInit(0));
        return new SpeechRecognizer();
    }

    /**
     * Ignores every key and value, unlike the MSC SDK, which applies them to later recognition.
     */
    public void setParameter(String key, String value) {
    }

    public void startListening(RecognizerListener listener) {
        String speech = System.getProperty("speech", "").trim();
        String[] words = speech.isEmpty() ? new String[0] : speech.split("\\s+");
        main.post(() -> {
            listener.onEvent(0, 0, 0, null);
            listener.onBeginOfSpeech();
            for (String word : words) {
                listener.onVolumeChanged(word.length(), null);
            }
            listener.onEndOfSpeech();
            if (words.length == 0) {
                listener.onError(new SpeechError(10118));
            }
            for (int i = 0; i < words.length; i++) {
                String json = "{\"ws\":[{\"cw\":[{\"w\":" + JSONObject.quote(words[i]) + "}]}]}";
                listener.onResult(new RecognizerResult(json), i == words.length - 1);
            }
        });
    }

    public void destroy() {
        main.removeCallbacksAndMessages(null);
    }
}
