/*
 * Configures process-wide libraries when the app starts: OkGo networking, AutoSize screen
 * adaptation, RxTool and UtilsApp. It then exposes the application context and an app-wide ad
 * switch through static accessors. BaseActivity reads isShowAd() before showing its full-screen ad
 * on back, so setShowAd() affects every screen at once.
 */
package com.zalrator.manager.base;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.ss.android.downloadlib.activity.JumpKllkActivity;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity;
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity;
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.tamsiree.rxkit.RxTool;
import com.zy.devicelibrary.UtilsApp;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

import okhttp3.OkHttpClient;

public class ManagerApplication extends Application {
    /**
     * Defaults to true. Because it is static and not stored, it lasts only for the process and is
     * true again after a restart.
     */
    private static boolean showAd = true;

    public static boolean isShowAd() {
        return showAd;
    }

    public static void setShowAd(boolean showAd) {
        ManagerApplication.showAd = showAd;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //okGo组件 初始化
        initOkGoHttp();
        // Network and AutoSize setup run before context is stored, so getAppContext() still
        // returns null during these calls.
        intiAutoSize();
        //RxTools 组件 初始化
        RxTool.init(this);
        context = this;
        UtilsApp.init(this);
    }


    /**
     * Assigned in onCreate; getAppContext() returns null before that.
     */
    private static Context context;

    public static Context getAppContext() {
        return context;
    }

    private void initOkGoHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Logs full request and response bodies under the OkGo tag, at java.util.logging INFO
        // level.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        // Left empty, so addCommonHeaders adds no headers.
        HttpHeaders headers = new HttpHeaders();
        builder.addInterceptor(loggingInterceptor);
        // Read, write and connect each time out after 60000 ms, that is one minute.
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
        // Responses are never cached, and setRetryCount(0) stops OkGo from repeating a failed
        // request, so callers see the first failure.
        OkGo.getInstance().init(this)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1L)
                .addCommonHeaders(headers)
                .setRetryCount(0);
    }

    /**
     * Sets up AutoSize for this process. The ad and download SDK activities listed at the end are
     * excluded from adaptation, so their layouts keep the platform's own density.
     */
    private void intiAutoSize() {
        AutoSize.initCompatMultiProcess(this);
        // Scaling is based on height (setBaseOnWidth(false)), matching BaseActivity. System font
        // scale is ignored, and AutoSize logging is off.
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                .setExcludeFontScale(true)
                .setLog(false)
                .setUseDeviceSize(true)
                .setBaseOnWidth(false);
        //设置取消适配的Activity
        AutoSizeConfig.getInstance().getExternalAdaptManager()
                .addCancelAdaptOfActivity(Stub_Activity.class)
                .addCancelAdaptOfActivity(Stub_SingleTask_Activity.class)
                .addCancelAdaptOfActivity(Stub_SingleTask_Activity_T.class)
                .addCancelAdaptOfActivity(Stub_Standard_Activity.class)
                .addCancelAdaptOfActivity(Stub_Standard_Activity_T.class)
                .addCancelAdaptOfActivity(Stub_Standard_Landscape_Activity.class)
                .addCancelAdaptOfActivity(Stub_Standard_Portrait_Activity.class)
                .addCancelAdaptOfActivity(AppPrivacyPolicyActivity.class)
                .addCancelAdaptOfActivity(AppDetailInfoActivity.class)
                .addCancelAdaptOfActivity(TTDelegateActivity.class)
                .addCancelAdaptOfActivity(JumpKllkActivity.class)
                .addCancelAdaptOfActivity(DownloadTaskDeleteActivity.class)
                .addCancelAdaptOfActivity(JumpUnknownSourceActivity.class);
    }
}
