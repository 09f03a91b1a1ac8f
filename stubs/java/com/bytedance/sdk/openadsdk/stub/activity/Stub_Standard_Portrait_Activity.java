// Stand-in for the ad SDK's Stub_Standard_Portrait_Activity: an empty host activity (the placeholder ads show in the caller's activity).
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Portrait_Activity extends Activity {
}
