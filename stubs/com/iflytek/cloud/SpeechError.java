// Stand-in for the MSC SDK's SpeechError.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    public SpeechError(int code) {
        super("error " + code);
    }
}
