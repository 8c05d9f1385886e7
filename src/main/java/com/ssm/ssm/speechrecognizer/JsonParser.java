/*
 * Walks the "ws" array of a recognizer result and appends each element's first "cw" candidate "w",
 * with no separator between words.
 */
package com.ssm.ssm.speechrecognizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The first candidate of each word of a dictation result, in order.
 */
public class JsonParser {

    public static String parseIatResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray ws = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < ws.length(); i++) {
                text.append(ws.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"));
            }
        } catch (JSONException e) {
            // Bad JSON, a missing key or an empty cw array ends parsing here, and the text
            // appended so far is still returned.
            e.printStackTrace();
        }
        return text.toString();
    }
}
