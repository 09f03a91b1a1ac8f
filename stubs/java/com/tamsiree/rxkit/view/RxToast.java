// Stand-in for RxKit's RxToast: a short information toast.
package com.tamsiree.rxkit.view;

import android.content.Context;
import android.widget.Toast;

import com.tamsiree.rxkit.RxTool;

public class RxToast {
    public static void info(String message) {
        info(RxTool.getContext(), message);
    }

    public static void info(Context context, String message) {
        // A plain system toast here; RxKit's info toast has its own icon and tinted background.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
