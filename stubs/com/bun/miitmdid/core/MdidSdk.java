// Stand-in for the OAID SDK's MdidSdk (com.bun.miitmdid.core, not served by any registry): the
// device ids are not read; the listener gets an unsupported answer with empty ids.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class MdidSdk {
    static final IdSupplier EMPTY = new IdSupplier() {
        @Override
        public String getOAID() {
            return "";
        }

        @Override
        public String getVAID() {
            return "";
        }

        @Override
        public String getAAID() {
            return "";
        }
    };

    public int InitSdk(Context context, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, EMPTY);
        }
        return 0;
    }
}
