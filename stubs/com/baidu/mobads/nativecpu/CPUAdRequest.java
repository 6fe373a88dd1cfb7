// Stand-in for the Baidu news-feed SDK's request settings (com.baidu.mobads.nativecpu, not served
// by any registry): the builder keeps the download confirm policy; nothing else is asked for.
package com.baidu.mobads.nativecpu;

public class CPUAdRequest {
    private final int downloadAppConfirmPolicy;

    private CPUAdRequest(Builder builder) {
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
    }

    public int getDownloadAppConfirmPolicy() {
        return downloadAppConfirmPolicy;
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;

        public Builder setDownloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
