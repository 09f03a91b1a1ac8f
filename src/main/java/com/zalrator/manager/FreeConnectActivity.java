/*
 * Shows a "connecting to" screen for the Wi-Fi name passed in the "ssid" extra, optionally after
 * an ad dialog, then after five seconds reports failure and closes itself; meanwhile the back key
 * is blocked for three seconds at a time.
 */
package com.zalrator.manager;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.view.RxToast;
import com.zalrator.manager.base.ManagerApplication;
import com.zalrator.manager.databinding.ActivityFreeConnectBinding;
import com.zalrator.manager.view.AdDialog;

public class FreeConnectActivity extends AppCompatActivity {

    private ActivityFreeConnectBinding freeConnectBinding;
    /**
     * Time of creation or of the last back press that got through; onKeyDown measures the 3000 ms
     * window from it.
     */
    long currentTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        freeConnectBinding = ActivityFreeConnectBinding.inflate(getLayoutInflater());
        setContentView(freeConnectBinding.getRoot());
        currentTime = System.currentTimeMillis();
        if (ManagerApplication.isShowAd()) {
            AdDialog adDialog = new AdDialog(this);
            // With ads on, loadData runs only when the dialog calls its load callback, so the
            // five-second timer starts after the ad.
            adDialog.setLoad(this::loadData);
            adDialog.show();
        } else {
            loadData();
        }
    }

    private void loadData() {
        Glide.with(this).load(R.mipmap.wifi_connect).into(freeConnectBinding.imgConnect);
        String ssid = getIntent().getExtras().getString("ssid");
        freeConnectBinding.tvWifiConnect.setText("正在连接  " + ssid);

        // This 5000 ms timer is the only way the screen ends by itself; the isFinishing check
        // skips the toast if the user already left.
        RxTool.delayToDo(5000, () -> {
            if (isFinishing()) {
                return;
            }
            RxToast.info("连接失败");
            finish();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Example: back at 2 s after onCreate is swallowed with a toast; back at 4 s resets
            // currentTime and passes to super, which closes the screen.
            if ((System.currentTimeMillis() - currentTime) < 3000) {
                RxToast.info("正在免费连接中,暂时不可退出");
                return true;
            }
            currentTime = System.currentTimeMillis();
        }
        return super.onKeyDown(keyCode, event);
    }
}
