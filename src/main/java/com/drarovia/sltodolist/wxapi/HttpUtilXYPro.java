package com.drarovia.sltodolist.wxapi;

import com.drarovia.sltodolist.AD.OnBasicListener;

/**
 * Stand-in for the account server, which is not rebuilt here: it finds no user and is never
 * offline.
 */
public class HttpUtilXYPro {
    private static final HttpUtilXYPro ourInstance = new HttpUtilXYPro();

    public static HttpUtilXYPro getInstance() {
        return ourInstance;
    }

    private HttpUtilXYPro() {
    }

    public void findUserBean(OnBasicListener listener, OnOffLine onOffLine) {
        listener.result(false, "账号服务在此不可用");
        onOffLine.result(false);
    }

    public interface OnOffLine {
        void result(boolean isOffLine);
    }
}
