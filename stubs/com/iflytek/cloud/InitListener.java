// Stand-in for the MSC SDK's InitListener.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
