/*
 * Bridges a Unity game to the iFlytek speech recognizer and reports progress back to Unity.
 * onCreate registers the SDK and creates the recognizer, which StartActivity1 then configures and
 * starts, so onCreate must run first. Recognizer callbacks forward status strings, and the final
 * recognized text, to the Unity object "Main Camera" through its "Roderick" method. onDestroy
 * releases the recognizer.
 */
package com.ssm.ssm.speechrecognizer;

import android.os.Bundle;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

    /**
     * Created in onCreate, used by StartActivity1 and destroyed in onDestroy.
     */
    SpeechRecognizer mIat;

    /**
     * Collects parsed text across several onResult calls of one session.
     */
    String voiceResult = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        // Registers with the speech SDK before the recognizer is created below.
        SpeechUtility.createUtility(MainActivity.this, "appid=YOUR_APP_ID");

        //建立语音

        mIat= SpeechRecognizer.createRecognizer(this, mInitListener);

    }

    @Override
    protected void onDestroy() {
        // Releases the recognizer before the activity's own teardown runs.
        mIat.destroy();
        super.onDestroy();
    }

    /**
     * Parameters are set again on every call, so each session uses these settings.
     */
    public void StartActivity1(){

        //开始听录

        mIat.setParameter("domain","iat");
        mIat.setParameter("accent","mandarin");
        mIat.setParameter("language","zh_cn");

        // 设置录音超时时长 4秒
        mIat.setParameter("speech_timeout", "4000");
        // 检测语音后端点时长 2秒
        mIat.setParameter("vad_eos","2000");
        // 表示不显示paractial类型的文字，仅显示最终结果
        mIat.setParameter("asr_ptt","0");

        mIat.startListening(recognizerListener);

        UnityPlayer.UnitySendMessage("Main Camera", "Roderick","初始化完毕");

        if(voiceResult!=null||voiceResult!="")
        {
            // Clears text from the previous session so new results are not appended to it.
            voiceResult="";
        }

    }

    /**
     * Each callback sends to the same Unity object and method, so the Unity side can tell events
     * apart only by the message text.
     */
    private RecognizerListener recognizerListener=new RecognizerListener() {
        /**
         * 音量更改时回调。
         */
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            UnityPlayer.UnitySendMessage("Main Camera", "Roderick","onVolumeChanged");
        }

        /**
         * 开始讲话回调
         */
        @Override
        public void onBeginOfSpeech() {
            UnityPlayer.UnitySendMessage("Main Camera", "Roderick","开始录音");

        }

        /**
         * 结束说话
         */
        @Override
        public void onEndOfSpeech() {
            UnityPlayer.UnitySendMessage("Main Camera", "Roderick","onEndOfSpeech");

        }

        /**
         * @param isLast 是否是最后一个结果
         */
        @Override
        public void onResult(RecognizerResult recognizerResult, boolean isLast) {
            //累加解析后的文本

            voiceResult += JsonParser.parseIatResult(recognizerResult.getResultString());

            // Only the last chunk triggers the send: chunks "你好" then "世界" with isLast true
            // deliver "你好世界" once.
            if(isLast){
                //发送消息到Unity
                UnityPlayer.UnitySendMessage("Main Camera", "Roderick",voiceResult);
            }

        }

        @Override
        public void onError(SpeechError speechError) {
            //语音发生错误
            UnityPlayer.UnitySendMessage("Main Camera", "Roderick","发生错误");
        }

        @Override
        public void onEvent(int type, int arg1, int arg2, Bundle obj) {
            UnityPlayer.UnitySendMessage("Main Camera", "Roderick","onEvent");
        }
    };

    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            UnityPlayer.UnitySendMessage("Main Camera", "Roderick","mInitListener");
            // Zero is treated as success; any other code shows the error toast.
            if (code == 0) {
                //TOAST 显示初始化成功
                Toast.makeText(MainActivity.this, "login", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MainActivity.this, "login error", Toast.LENGTH_SHORT).show();
            }
        }
    };
}
