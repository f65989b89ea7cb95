// Stand-in for the one-key-login SDK's OneKeyLoginListener: receives a result code and message.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
