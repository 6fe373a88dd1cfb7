/*
 * Requests device identifiers from the MdidSdk and reports them through callbacks. getDeviceIds
 * keeps the context and starts the SDK with this object as its listener. The SDK then calls
 * OnSupport, which saves the OAID with SaveShare and hands a text summary of the OAID, VAID and
 * AAID to the AppIdsUpdater.
 */
package com.teldavia.bsl.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.xy.xylibrary.utils.SaveShare;

public class MiitHelper implements IIdentifierListener {
    private AppIdsUpdater _listener;
    private Context context;

    public MiitHelper(AppIdsUpdater callback) {
        _listener = callback;
    }

    public void getDeviceIds(Context cxt) {
        // OnSupport reads this field to save the OAID, so it must be set before the SDK is
        // initialised.
        this.context=cxt;
        System.currentTimeMillis();

        int nres = DirectCall(cxt);
        System.currentTimeMillis();
        Log.d(getClass().getSimpleName(), "return value: " + String.valueOf(nres));

    }

    /**
     * 反射调用
     * @param cxt
     */
    private int CallFromReflect(Context cxt) {

        // Alternative start through MdidSdkHelper, reporting to the same listener.
        return MdidSdkHelper.InitSdk(cxt, true, this);

    }

    /**
     * 直接调用
     * @param cxt 应用上下文(建议使用Application Context)
     */
    private int DirectCall(Context cxt) {
        MdidSdk sdk = new MdidSdk();
        return sdk.InitSdk(cxt, this);
    }

    @Override
    public void OnSupport(boolean support, IdSupplier idSupplier) {
        // A null supplier ends the call early: nothing is saved and the listener is not notified.
        if (idSupplier == null) {
            return;
        }
        String oaid = idSupplier.getOAID();
        SaveShare.saveValue(context,"OAID",oaid);
        String vaid = idSupplier.getVAID();
        String aaid = idSupplier.getAAID();
        String log = "support: " + (support ? "true" : "false") + "\n" +
                "OAID: " + oaid + "\n" +
                "VAID: " + vaid + "\n" +
                "AAID: " + aaid + "\n";
        if (_listener != null) {
            _listener.OnIdsAvalid(log);
        }
        Log.e("TAG", "OnSupport: "+oaid );

    }

    public interface AppIdsUpdater {

        // 获得OAID后的回调函数，只有回调后才能拿到OAID
        void OnIdsAvalid(@NonNull String ids);

    }
}
