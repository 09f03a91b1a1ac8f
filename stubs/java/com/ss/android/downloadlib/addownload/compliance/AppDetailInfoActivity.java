// Stand-in for the ad download library's AppDetailInfoActivity: an empty activity (the placeholder ads download nothing).
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;

public class AppDetailInfoActivity extends Activity {
}
