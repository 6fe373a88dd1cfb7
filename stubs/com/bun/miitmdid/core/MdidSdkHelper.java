// Stand-in for the OAID SDK's MdidSdkHelper (com.bun.miitmdid.core, not served by any registry).
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        return new MdidSdk().InitSdk(context, listener);
    }
}
