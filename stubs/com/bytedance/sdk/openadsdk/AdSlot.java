/*
 * Stand-in for Pangle (穿山甲), the ByteDance ad SDK com.bytedance.sdk.openadsdk, which no registry
 * serves: the members the app calls, no network. It serves one plain placeholder ad at once for an
 * id it was given (adstandin.AdStandIn.given) and reports an error for any other.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private String codeId;
    private String rewardName;
    private int rewardAmount;
    private float expressWidth;
    private float expressHeight;

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setRewardName(String name) {
            slot.rewardName = name;
            return this;
        }

        public Builder setRewardAmount(int amount) {
            slot.rewardAmount = amount;
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }

    String rewardName() {
        return rewardName;
    }

    int rewardAmount() {
        return rewardAmount;
    }

    float expressWidth() {
        return expressWidth;
    }

    float expressHeight() {
        return expressHeight;
    }
}
