/*
 * Base for the app's screens. It sets a dark-font status bar, can open a rewarded-video screen on
 * creation and calls the subclass's doNext() on every resume. It cancels all pending OkGo requests
 * when stopped and can turn the back key into a full-screen ad. Subclasses opt into each ad by
 * overriding its isTo...Ad() hook.
 */
package com.zalrator.manager.base;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.zalrator.manager.FullAdActivity;
import com.zalrator.manager.VideoRewardActivity;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BaseActivity extends AppCompatActivity implements CustomAdapt {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        if (isToRewardAd()) {
            // Uses request code 1. Because doNext() runs in onResume, it runs again when this
            // screen returns from the reward screen.
            RxActivityTool.skipActivityForResult(this, VideoRewardActivity.class, 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        doNext();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // cancelAll() acts on the whole OkGo instance, so it drops requests started by any screen,
        // not only this one.
        OkGo.getInstance().cancelAll();
    }

    public boolean isToRewardAd() {
        return false;
    }

    public boolean isToFullAd() {
        return false;
    }

    public abstract void doNext();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断是否按的是返回键
        if ((KeyEvent.KEYCODE_BACK == keyCode)) {
            //展示全屏广告
            if (isToFullAd() && ManagerApplication.isShowAd()) {
                // This runs only when both the subclass hook and the app-wide showAd flag are
                // true. The back event is consumed and this screen is finished.
                RxActivityTool.skipActivity(this, FullAdActivity.class);
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth false, AutoSize scales layouts against a design height of 812 dp.
        return 812;
    }
}
