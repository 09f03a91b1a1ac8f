// Stand-in for RxKit's RxTimeTool: date formatting.
package com.tamsiree.rxkit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RxTimeTool {
    /** yyyy-MM-dd HH:mm:ss */
    public static String date2String(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }
}
