package com.zt.xuanyinad.Interface;

/**
 * Download and install events of an ad app: 0 the download finished, 1 the app was installed.
 */
public interface DownMessage {
    void getMessage(int type);
}
