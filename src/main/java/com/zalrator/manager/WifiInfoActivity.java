/*
 * Shows the details of one scanned Wi-Fi network and lets the user connect to it or disconnect
 * from it. onCreate takes the ScanResult from the launching intent under "wifi". It decides
 * whether the device is already on that network, and whether the network is secured, from its
 * capabilities text. For secured networks the button leads to a password dialog, which checks a
 * saved configuration and a password remembered under the SSID before calling connect; open
 * networks call connectWifi and get their outcome through onSuccess or onFailure. initView redraws
 * every label from isConnect, wifiStateFlag and the scan level, and each state change calls it
 * again.
 */
package com.zalrator.manager;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.net.Network;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zalrator.manager.base.BaseActivity;
import com.zalrator.manager.databinding.ActivityWifiInfoBinding;
import com.zalrator.manager.utils.EasyWifi;
import com.zalrator.manager.view.ConnectDialog;
import com.zalrator.manager.view.SureCancelDialog;

public class WifiInfoActivity extends BaseActivity implements EasyWifi.WifiConnectCallback {

    /**
     * Required extra: onCreate reads its SSID and capabilities right away, and initView reads its
     * SSID and level on every redraw.
     */
    private ScanResult scanResult;
    private WifiManager manager;
    /**
     * Drives every label and the button's action; set from the SSID match, the connect result, the
     * disconnect result and onSuccess.
     */
    private boolean isConnect;
    private EasyWifi easyWifi;
    private String[] permissionGroup = new String[]{Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.WRITE_SETTINGS};
    private RxPermissions rxPermissions;
    /**
     * The SSID, used as the shared-preferences key for the remembered password of this network.
     */
    private String key;
    /**
     * True when the capabilities text has WEP, PSK or EAP, e.g. "[WPA2-PSK-CCMP][ESS]" contains
     * PSK, so a password dialog is shown.
     */
    private boolean wifiStateFlag;
    private ActivityWifiInfoBinding wifiInfoBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wifiInfoBinding = ActivityWifiInfoBinding.inflate(getLayoutInflater());
        setContentView(wifiInfoBinding.getRoot());

        Glide.with(this).load(R.mipmap.wifi_connect).into(wifiInfoBinding.loadingImg);
        wifiInfoBinding.iconBack.setOnClickListener(v -> finish());
        rxPermissions = new RxPermissions(this);
        easyWifi = EasyWifi.initialize(this);
        easyWifi.setWifiConnectCallback(this);
        Bundle bundle = getIntent().getExtras();
        scanResult = bundle.getParcelable("wifi");
        manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // getSSID wraps the name in double quotes, so "Home" must be compared as "\"Home\"".
        isConnect = manager.getConnectionInfo().getSSID().equals("\"" + scanResult.SSID + "\"");
        key = scanResult.SSID;
        String info = scanResult.capabilities;
        //是否有密码
        wifiStateFlag = info.contains("WEP") || info.contains("PSK") || info.contains("EAP");
        initView();

        wifiInfoBinding.btn.setOnClickListener(v -> {
            if (isConnect) {
                showCancelDialog();
            } else {
                // The dialog opens whatever the grant result, because the subscriber does not read
                // aBoolean.
                rxPermissions.request(permissionGroup)
                        .subscribe(aBoolean -> {
                            showConnectDialog();
                        });
            }
        });

        wifiInfoBinding.tvReset.setOnClickListener(v -> {
            // An empty string counts as no remembered password, so the next attempt in the dialog
            // goes straight to connect.
            RxSPTool.putString(WifiInfoActivity.this, key, "");
            RxToast.info("重置成功");
        });
    }

    private void showConnectDialog() {
        if (wifiStateFlag) {
            // 有密码
            Dialog mydialog = new ConnectDialog(WifiInfoActivity.this, new ConnectDialog.onClickInterface() {
                @Override
                public void agree(Dialog dialog, String pwd) {
                    Log.d("yds", "--------kaishi--------");
                    // If there is no saved configuration, or a saved one but no remembered
                    // password, it connects. If the remembered password differs from the typed
                    // one, it only shows loading for 3 s and reports a wrong password. If they
                    // match, it connects.
                    WifiConfiguration wifiConfiguration = easyWifi.isExist(key);
                    if (wifiConfiguration == null) {
                        //密码连接
                        Log.d("yds", "----------未保存----------");
                        connect(dialog, pwd);
                    } else {
                        Log.d("yds", "杀死方法--》" + RxDataTool.isEmpty(RxSPTool.getString(WifiInfoActivity.this, key)));
                        if (RxDataTool.isEmpty(RxSPTool.getString(WifiInfoActivity.this, key))) {
                            Log.d("yds", "-----------kongde-------");
                            connect(dialog, pwd);
                        } else {
                            if (!pwd.equals(RxSPTool.getString(WifiInfoActivity.this, key))) {
                                Log.d("yds", "-----------mimacuowu-------");
                                wifiInfoBinding.loading.setVisibility(View.VISIBLE);
                                dialog.dismiss();
                                RxTool.delayToDo(3000, () -> {
                                    RxToast.info("密码错误");
                                    wifiInfoBinding.loading.setVisibility(View.GONE);
                                });
                            } else {
                                Log.d("yds", "-----------lianjie-------");
                                connect(dialog, pwd);
                            }
                        }
                    }
                }

                @Override
                public void cancel(Dialog dialog) {
                    dialog.dismiss();
                }
            });
            mydialog.show();
        } else {
            //无密码
            easyWifi.connectWifi(scanResult, "");
        }
    }

    /**
     * connectWifiOld's boolean becomes isConnect. On success the password is remembered under key,
     * so later attempts are checked against it. After 4 s the result is toasted and the view
     * redrawn.
     */
    private void connect(Dialog dialog, String pwd) {
        wifiInfoBinding.loading.setVisibility(View.VISIBLE);
        isConnect = easyWifi.connectWifiOld(scanResult, pwd);
        if (isConnect) {
            Log.d("yds", "CEO手机---。" + key);
            RxSPTool.putString(WifiInfoActivity.this, key, pwd);
        }
        dialog.dismiss();
        RxTool.delayToDo(4000, () -> {
            // Skips UI updates once the activity is finishing, since the delayed task can outlive
            // it.
            if (isFinishing())
                return;
            RxToast.info(isConnect ? "连接成功" : "连接失败");
            initView();
            wifiInfoBinding.loading.setVisibility(View.GONE);
        });
    }

    private void showCancelDialog() {
        Dialog mydialog = new SureCancelDialog(WifiInfoActivity.this, "断开连接", "是否断开当前Wifi？",
                new SureCancelDialog.onClickInterface() {
                    @Override
                    public void agree(Dialog dialog) {
                        // A failed disconnect leaves isConnect true, so the screen keeps showing
                        // the network as connected.
                        boolean success = easyWifi.unConnect(scanResult);
                        RxToast.info(success ? "断开连接成功" : "断开连接失败");
                        isConnect = !success;
                        RxTool.delayToDo(100, () -> {
                            if (isFinishing()) {
                                return;
                            }
                            initView();
                        });
                        dialog.dismiss();
                    }

                    @Override
                    public void cancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
        mydialog.show();
    }

    private void initView() {
        wifiInfoBinding.loading.setVisibility(View.GONE);
        // Fetched again so that the speed and IP below read the current connection.
        manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiInfoBinding.name.setText(scanResult.SSID);
        wifiInfoBinding.state.setText(isConnect ? "已连接" : "未连接");
        wifiInfoBinding.btn.setText(isConnect ? "断开连接" : "连接WiFi");
        wifiInfoBinding.tvReset.setVisibility(isConnect ? View.GONE : View.VISIBLE);

        String pwd = (wifiStateFlag ? "加密" : "无");
        int level = scanResult.level;
        // Signal bands in dBm: -45 is 强, -60 较强, -75 一般, -90 较弱; anything below -100 or above 0
        // falls to 弱.
        String strength = (level <= 0 && level >= -50) ? "强" : (level < -50 && level >= -70) ? "较强" :
                (level < -70 && level >= -80) ? "一般" : (level < -80 && level >= -100) ? "较弱" : "弱";
        wifiInfoBinding.strength.setText(strength);
        wifiInfoBinding.pwd.setText(pwd);
        wifiInfoBinding.speed.setText(isConnect ? manager.getConnectionInfo().getLinkSpeed() + "Mbps" : "未连接");
        wifiInfoBinding.ip.setText(isConnect ? intIP2StringIP(manager.getConnectionInfo().getIpAddress()) : "未连接");
    }

    public String intIP2StringIP(int ip) {
        return ((ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "."
                + (ip >> 24 & 0xFF));
    }


    @Override
    public void doNext() {

    }

    @Override
    public void onSuccess(Network network) {
        isConnect = true;
        initView();
        RxToast.info("WiFi连接成功");
    }

    @Override
    public void onFailure() {
        RxToast.info("WiFi连接失败");
    }
}
