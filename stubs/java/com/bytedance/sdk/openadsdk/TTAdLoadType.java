// Stand-in for the ad SDK's TTAdLoadType: what a request is for (real-time load).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
