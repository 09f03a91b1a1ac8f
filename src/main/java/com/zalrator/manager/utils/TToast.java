/*
 * Shows the message as a short Android toast in the given context.
 */
package com.zalrator.manager.utils;

import android.content.Context;
import android.widget.Toast;

public class TToast {

    /**
     * 短提示
     */
    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
