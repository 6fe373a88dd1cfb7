package com.zt.xuanyinad.Interface;

/**
 * Exposure and click of a custom native ad that the screen lays out itself.
 */
public interface AdListener {
    void AdShow();

    void OnClick();
}
