// Stand-in for the ad download library's JumpUnknownSourceActivity: an empty activity (the placeholder ads download nothing).
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

public class JumpUnknownSourceActivity extends Activity {
}
