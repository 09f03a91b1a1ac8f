/*
 * Renders wifi ScanResults as item_wifi rows showing the SSID, a marker for whether the row is the
 * network currently connected, and a signal icon. The icon's drawable depends on the network's
 * security and its level comes from the RSSI. The WifiManager passed in is queried on every bind
 * for the current connection.
 */
package com.zalrator.manager.adapter;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tamsiree.rxkit.RxNetTool;
import com.zalrator.manager.R;

import java.util.List;

public class WiFiListAdapter extends BaseQuickAdapter<ScanResult, BaseViewHolder> {
    private WifiManager manager;

    public WiFiListAdapter(WifiManager manager, @Nullable List<ScanResult> data) {
        super(R.layout.item_wifi, data);
        this.manager = manager;
        // Taps on these two views go to the adapter's child-click listener instead of the row
        // click.
        addChildClickViewIds(R.id.tv_wifi_more, R.id.tv_wifi_mflj);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanResult item) {
        helper.setText(R.id.tv_wifi_name, item.SSID);
        // getSSID() returns the name wrapped in double quotes, hence the quoted comparison. isYlj
        // is true unless this row is the connected network and wifi is up.
        boolean isYlj = !manager.getConnectionInfo().getSSID().equals("\"" + item.SSID + "\"") || !RxNetTool.isWifiConnected(getContext());
        helper.setGone(R.id.tv_wifi_ylj, isYlj);
        helper.setGone(R.id.tv_wifi_mflj, !isYlj);

        String capabilities = item.capabilities;
        boolean isLock = capabilities.contains("WEP") || capabilities.contains("PSK")
                || capabilities.contains("EAP");

        int signal = 0;
        // RSSI buckets in dBm: for example, -65 is below -50 and at least -70, so it gives 4.
        // Anything above 0 or below -100 gives 1.
        if (item.level <= 0 && item.level >= -50) {
            signal = 5;
        } else if (item.level < -50 && item.level >= -70) {
            signal = 4;
        } else if (item.level < -70 && item.level >= -80) {
            signal = 3;
        } else if (item.level < -80 && item.level >= -100) {
            signal = 2;
        } else {
            signal = 1;
        }
        int img = isLock ? R.drawable.wifi_lock_level : R.drawable.wifi_level;
        helper.setImageResource(R.id.img_wifi_level, img);
        ImageView view = helper.getView(R.id.img_wifi_level);
        // The 1 to 5 bucket becomes the drawable's level, which sets how the icon is drawn.
        view.setImageLevel(signal);

    }
}
