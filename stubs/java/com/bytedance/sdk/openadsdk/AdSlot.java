// Stand-in for the ad SDK's AdSlot: the parameters of one ad request.
package com.bytedance.sdk.openadsdk;

/**
 * The ad count, load type and orientation can't be read back, only printed by toString, so
 * TTAdNative never acts on them.
 */
public class AdSlot {
    private final Builder b;

    private AdSlot(Builder builder) {
        b = builder;
    }

    public String getCodeId() {
        return b.codeId;
    }

    public int getImgAcceptedWidth() {
        return b.imgWidth;
    }

    public int getImgAcceptedHeight() {
        return b.imgHeight;
    }

    public float getExpressViewAcceptedWidth() {
        return b.expressWidth;
    }

    public float getExpressViewAcceptedHeight() {
        return b.expressHeight;
    }

    @Override
    public String toString() {
        return "codeId=" + b.codeId + " count=" + b.adCount + " loadType=" + b.loadType
                + " orientation=" + b.orientation + " express=" + b.expressWidth + "x" + b.expressHeight
                + "dp image=" + b.imgWidth + "x" + b.imgHeight + "px";
    }

    public static class Builder {
        private String codeId;
        private int adCount = 1;
        private TTAdLoadType loadType;
        private int orientation;
        private float expressWidth;
        private float expressHeight;
        private int imgWidth;
        private int imgHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            this.loadType = loadType;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /** Size in dp. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressWidth = width;
            expressHeight = height;
            return this;
        }

        /** Size in px. */
        public Builder setImageAcceptedSize(int width, int height) {
            imgWidth = width;
            imgHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
