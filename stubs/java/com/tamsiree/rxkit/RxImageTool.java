// Stand-in for RxKit's RxImageTool: dp to px with the app's current density.
package com.tamsiree.rxkit;

public class RxImageTool {
    public static int dp2px(float dpValue) {
        return (int) (dpValue * RxTool.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
