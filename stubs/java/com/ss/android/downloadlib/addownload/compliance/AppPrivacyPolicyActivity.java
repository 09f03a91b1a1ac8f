// Stand-in for the ad download library's AppPrivacyPolicyActivity: an empty activity (the placeholder ads download nothing).
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;

public class AppPrivacyPolicyActivity extends Activity {
}
