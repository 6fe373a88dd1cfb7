package com.teldavia.bsl.presenter.receiver;

/**
 * @Class: MeizuTestReceiver
 */

public class MeizuTestReceiver {
}
