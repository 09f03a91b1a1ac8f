// Stand-in for the ad SDK's TTAdConstant: the scenes a full-screen video is shown in.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
