// Stand-in for the ad download library's JumpKllkActivity: an empty activity (the placeholder ads download nothing).
package com.ss.android.downloadlib.activity;

import android.app.Activity;

public class JumpKllkActivity extends Activity {
}
