// Stand-in for RxKit's RxDataTool: empty-text check.
package com.tamsiree.rxkit;

public class RxDataTool {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
