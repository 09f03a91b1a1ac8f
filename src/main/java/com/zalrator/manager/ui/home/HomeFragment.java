/*
 * Shows the home screen of a Wi-Fi tool: the current connection's state, name and signal strength,
 * a strongest-first list of nearby networks, and a measured latency. A scan-result receiver
 * registered in onResume rebuilds the de-duplicated network list, and a Handler loop started in
 * onCreate refreshes the header every 2 seconds. Both paths feed refreshView, which also publishes
 * the state to the activity-scoped ActivityViewModel and to preferences. After the view is built,
 * a chain of HTTP calls fetches a node list, creates a ping task against a fixed host and polls
 * for its result to fill the delay label. The feature buttons open their screens only while Wi-Fi
 * is connected and fine location is granted.
 */
package com.zalrator.manager.ui.home;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.RxTextTool;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zalrator.manager.BbActivity;
import com.zalrator.manager.CwActivity;
import com.zalrator.manager.DevicesActivity;
import com.zalrator.manager.FreeConnectActivity;
import com.zalrator.manager.FullAdActivity;
import com.zalrator.manager.R;
import com.zalrator.manager.SpeedTestActivity;
import com.zalrator.manager.TjActivity;
import com.zalrator.manager.WifiInfoActivity;
import com.zalrator.manager.WifiQuickActivity;
import com.zalrator.manager.adapter.WiFiListAdapter;
import com.zalrator.manager.base.JsonConvert;
import com.zalrator.manager.base.ManagerApplication;
import com.zalrator.manager.bean.NodeBean;
import com.zalrator.manager.bean.PingTaskBean;
import com.zalrator.manager.bean.PingTaskResultBean;
import com.zalrator.manager.config.TTAdManagerHolder;
import com.zalrator.manager.databinding.FragmentHomeBinding;
import com.zalrator.manager.ui.ActivityViewModel;
import com.zalrator.manager.utils.EasyWifi;
import com.zalrator.manager.utils.MyWifiManager;
import com.zalrator.manager.utils.UIUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 首页fragment
 */
public class HomeFragment extends Fragment implements EasyWifi.WifiConnectCallback {

    /**
     * Serves as the log tag and as the OkGo request tag for the node-list and ping-task calls;
     * result polling uses the separate tag "task".
     */
    private final String                 TAG                = getClass().getSimpleName();
    private       FragmentHomeBinding    binding;
    /**
     * Created in initWifiList with an empty list; the scan receiver, the refresh loop and the
     * tvOpen button replace its contents through setList.
     */
    private       WiFiListAdapter        wiFiListAdapter;
    private       ActivityViewModel      activityViewModel;
    RxPermissions rxPermissions;
    /**
     * Written only by refreshView and read by every feature button in initListener, so the buttons
     * follow the last refresh rather than the live system state.
     */
    private       boolean                wifiIsConnect      = false;// wifi是否连接
    private       WifiManager            wifiManager;
    /**
     * Holds one ScanResult per non-empty SSID, strongest first. The scan receiver rebuilds it, the
     * refresh loop clears it when Wi-Fi is disabled, and refreshView searches it for the connected
     * network's signal level.
     */
    private final List<ScanResult>       wifiList           = new ArrayList<>(); // wifi列表

    //boce
    private String        key     = "YOUR_BOCE_API_KEY";
    StringBuilder         builder = new StringBuilder();
    /**
     * Maps an SSID to the first scan entry seen for it and exists only to drop repeats, because
     * getScanResults returns one entry per access point, so a network served by several access
     * points appears several times.
     */
    private Map<String, ScanResult> data           = new ArrayMap<>();
    /**
     * Holds node ids each prefixed with a comma, such as ",3,7"; pingData strips the first
     * character before sending them.
     */
    StringBuilder         nodeBuilder      = new StringBuilder();
    private EasyWifi      easyWifi;
    /**
     * Launches the system Wi-Fi panel; the result is only logged, and the header catches up
     * through the 2 s loop and scan broadcasts.
     */
    private ActivityResultLauncher<Intent>                            openWifi;
    private ActivityResultLauncher<String[]>                            requestPermission;

    /**
     * Runs for each SCAN_RESULTS_AVAILABLE_ACTION broadcast while the fragment is between onResume
     * and onPause.
     */
    private final BroadcastReceiver wifiScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // The flag is only logged. Results are read either way; when it is false,
            // getScanResults returns the previous scan's results.
            boolean success = intent.getBooleanExtra(
                    WifiManager.EXTRA_RESULTS_UPDATED, false);
            Log.e(TAG, "onReceive: " + (success ? "成功" : "失败") + "----------" + wifiManager.getWifiState());
            wifiList.clear();
            data.clear();
            for (ScanResult scanResult : wifiManager.getScanResults()) {
                // Keeps the first entry per SSID, not the strongest one. Hidden networks with an
                // empty SSID are skipped.
                if (scanResult.SSID.isEmpty() || data.containsKey(scanResult.SSID)) {
                    continue;
                }
                data.put(scanResult.SSID, scanResult);
                wifiList.add(scanResult);
            }
            builder = new StringBuilder();
            // Sorting happens after de-duplication, so the list order is by the level of each kept
            // entry.
            sortByLevel(wifiList);
            int wifiState = wifiManager.getWifiState();
            // States such as enabling, disabling or unknown leave the header as it is until a
            // later refresh.
            switch (wifiState) {
                case WifiManager.WIFI_STATE_DISABLED:
                    refreshView(false);
                    break;
                case WifiManager.WIFI_STATE_ENABLED:
                    refreshView(true);
                    break;
            }
            wiFiListAdapter.setList(wifiList);
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        // The binding is set here and read by every method that touches views, including
        // refreshView.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Creates the fragment with an empty arguments bundle; nothing in this class reads arguments.
     */
    public static HomeFragment newInstance() {
        Bundle arguments = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view,
            @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so other screens hosted by the same activity can read the name,
        // strength and connect flag that refreshView publishes.
        activityViewModel = new ViewModelProvider(requireActivity())
                .get(ActivityViewModel.class);
        rxPermissions = new RxPermissions(this);
        initListener();
        // Depends on wifiManager, which initWiFiManager has already set because onCreate runs
        // before onViewCreated.
        initWifiList();
        initAnimal();
        Glide.with(this).load(R.mipmap.home_load).into(binding.imgWifiConnect);
        binding.llShowVideo.setVisibility(
                ManagerApplication.isShowAd() ? View.VISIBLE : View.GONE);
        // Starts the latency chain getPingNodeList, then pingData, then getResult.
        getPingNodeList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result launchers are registered here because registration must happen early in the
        // lifecycle, before the fragment is started.
        registerIntent();
        // Must precede handler.post, because the posted runnable reads wifiManager.
        initWiFiManager();
        if (ManagerApplication.isShowAd()) {
            loadBannerAd();
        }
        // The first refresh runs on a later pass of the main loop, then every 2 s after that.
        handler.post(wifiRunnable);
    }

    /**
     * Fetches the probe node list. Only a successful, parseable answer with error_code 0 moves on
     * to pingData; any other outcome ends the chain and leaves the delay label unchanged.
     */
    private void getPingNodeList() {
        OkGo.<String>get("https://task.boce.com/v3/node/list").tag(TAG)
         .params("key", key).execute(new StringCallback() {
             @Override
             public void onSuccess(Response<String> response) {
                 if (!response.isSuccessful()) {
                     return;
                 }

                 NodeBean nodeBean;
                 try {
                     nodeBean = new Gson().fromJson(response.body(), NodeBean.class);
                 } catch (JsonSyntaxException e) {
                     // An answer that is no JSON stops here, like a failed request.
                     return;
                 }
                 // Cleared first so that a repeated call does not append ids to those of an
                 // earlier run.
                 if (nodeBean.error_code == 0) {
                     nodeBuilder.setLength(0);
                     // With an empty list nodeBuilder stays empty, and pingData then sends an
                     // empty node_ids value.
                     if (nodeBean.data.list.size() > 0) {
                         // Picks a random count from 1 to size-1 (1 with a single node), taken
                         // from the front of the list. For example, with 10 nodes startIndex is 9,
                         // nextInt(9) gives 0..8, and adding 1 gives 1..9 nodes. Each id is
                         // prefixed with a comma, so nodeBuilder reads like ",3,7".
                         int startIndex = nodeBean.data.list.size() - 1, endIndex = 1;
                         Random random = new Random();
                         int i = random.nextInt(Math.max(startIndex, 1)) + endIndex;
                         for (int j = 0; j < i; j++) { //i表示选择节点个数
                             // 添加节点
                             nodeBuilder.append(",").append(nodeBean.data.list.get(j).id);
                         }
                     }

                     for (NodeBean.DataBean.ListBean listBean : nodeBean.data.list) {

                     }
                     // Called even when no node was selected.
                     pingData();
                 }
             }
         })
        ;
    }

    /**
     * Bound to the looper of the thread that constructs the fragment, the main thread, so the
     * posted runnable runs there.
     */
    private Handler handler     = new Handler();
    private Runnable wifiRunnable=new Runnable() {
        @Override
        public void run() {
            requireActivity().runOnUiThread(() -> {
                refreshView(wifiManager.getWifiState() != WifiManager.WIFI_STATE_DISABLED);
                // When Wi-Fi is off the list is emptied so the adapter shows nothing; otherwise
                // the last scan's list is shown again.
                if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLED) {
                    wifiList.clear();
                }
                wiFiListAdapter.setList(wifiList);
            });
            // Re-posts itself, so the loop runs every 2 s until onDestroy removes it.
            handler.postDelayed(wifiRunnable, 2000);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so each register call is paired with
        // exactly one unregister.
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        requireContext().registerReceiver(wifiScanReceiver, filter);
        // Set before refreshView, because onStop cleared it and refreshView returns early while it
        // is false.
        isOnResume = true;
        refreshView(wifiManager != null && wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED);
        if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
            // The scan runs asynchronously; its results come back through wifiScanReceiver.
            wifiManager.startScan();
        }
    }

    /**
     * Starts true, is cleared in onStop and set again in onResume.
     */
    boolean isOnResume = true;

    private void initWiFiManager() {
        if (wifiManager == null) {
            // Uses the application context so the WifiManager does not hold on to the activity.
            wifiManager = (WifiManager) requireActivity()
                    .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }
        // This fragment is the connect callback, but its onSuccess and onFailure do nothing.
        easyWifi = EasyWifi.initialize(requireActivity());
        easyWifi.setWifiConnectCallback(this);
    }

    private void sortByLevel(List<ScanResult> list) {
        // Sorts by level in descending order. For left -70 and right -45 the lambda gives 25,
        // which is positive, so the -45 network comes first. Levels are small dBm values, so the
        // subtraction cannot overflow.
        Collections.sort(list, (left, right) -> right.level - left.level);
    }

    private void initAnimal() {

        Animation           animation = AnimationUtils.loadAnimation(
                requireActivity(),
                R.anim.scale);
        binding.btnQuickWifiConnect.startAnimation(animation);
        // Builds two colored spans. The second shows 25 + nextInt(15), a value from 25 to 39,
        // followed by a percent sign.
        RxTextTool.getBuilder("")
                  .append("当前网速较慢,可提高 ")
                  .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.black_333))
                  .append(String.format("%s", 25 + new Random().nextInt(15)) + "% ")
                  .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.text_origin))
                  .into(binding.tvQuickWifi);
    }

    private void registerIntent() {
        openWifi = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Log.d(TAG,result.toString());
                });
        // Starts a scan only when ACCESS_FINE_LOCATION is granted in the result map;
        // Boolean.TRUE.equals also treats a missing entry as not granted.
        requestPermission = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    if (Boolean.TRUE.equals(result.get(Manifest.permission.ACCESS_FINE_LOCATION))) {
                        RxToast.info(wifiManager.startScan() ? "扫描Wifi中" : "开启扫描失败");
                    } else {
                        RxToast.info("扫描设备需要此权限");
                    }
                });
    }

    private boolean isAndroidTarget(int target) {
        return Build.VERSION.SDK_INT >= target;
    }

    /**
     * Runs from onCreate, before onCreateView, so binding is usually still null here; that is why
     * the check below exists.
     */
    private void loadBannerAd() {
        TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(requireContext());
        if (binding != null) {
            binding.banner.removeAllViews();
        }
        AdSlot adSlot;
        // Requests an image size of 300 x 75 dp, converted to pixels for the current screen.
        adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                // 可设置以像素为单位的精确尺寸，单位px。
                .setImageAcceptedSize(UIUtils.dp2px(requireContext(), 300),
                        UIUtils.dp2px(requireContext(), 75))
                .build();
        ttAdNative.loadBannerExpressAd(adSlot,
                new TTAdNative.NativeExpressAdListener() {
                    // A failed load leaves the banner container empty.
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // Shows only the first ad returned and replaces whatever the banner
                        // container held before.
                        if (ads == null || ads.size() == 0) {
                            return;
                        }
                        TTNativeExpressAd mTTAd = ads.get(0);
                        binding.banner.removeAllViews();
                        binding.banner.addView(mTTAd.getExpressAdView());
                    }
                });
    }

    private void initWifiList() {
        wiFiListAdapter = new WiFiListAdapter(wifiManager, new ArrayList<>());
        binding.recycleWifi.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recycleWifi.setAdapter(wiFiListAdapter);
        // The position i indexes the adapter's data, which mirrors wifiList after the last
        // setList.
        wiFiListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter,
                    @NonNull View view, int i) {
                // The more button passes the whole ScanResult as "wifi" to WifiInfoActivity; the
                // other button passes only its SSID as "ssid" to FreeConnectActivity.
                if (view.getId() == R.id.tv_wifi_more) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("wifi", wiFiListAdapter.getData().get(i));
                    RxActivityTool.skipActivity(requireActivity(), WifiInfoActivity.class, bundle);
                } else if (view.getId() == R.id.tv_wifi_mflj) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ssid", wiFiListAdapter.getData().get(i).SSID);
                    RxActivityTool.skipActivity(requireActivity(), FreeConnectActivity.class,
                            bundle);
                }
            }
        });
    }

    /**
     * Creates a remote ping task for the selected nodes; for example, nodeBuilder ",3,7" is sent
     * as "3,7". On success, the first result poll is scheduled 100 ms later. A non-zero error_code
     * or a request error shows a random value from 0 to 49 ms instead.
     */
    private void pingData() {
        OkGo.<PingTaskBean>get("https://api.boce.com/v3/task/create/ping").tag(TAG)
         .params("key", key).params("node_ids", nodeBuilder.length() == 0 ? "" : nodeBuilder.substring(1))
         .params("host", "http://www.baidu.com")
        .execute(new JsonConvert<PingTaskBean>() {
                     @Override
                     public void onSuccess(Response<PingTaskBean> response) {
                         if (response.isSuccessful() && response.body().error_code == 0) {
                             String mId = response.body().data.id;
                             RxTool.delayToDo(100, () -> {
                                 getResult(mId);
                             });
                         } else {
                             binding.tvWifiDelay.setText(new Random().nextInt(50) + "ms");
                         }
                     }

                     @Override
                     public void onError(Response<PingTaskBean> response) {
                         super.onError(response);
                         binding.tvWifiDelay.setText(new Random().nextInt(50) + "ms");
                     }
                 }
        );
    }

    /**
     * Polls the task's result. These requests use the tag "task", so cancelTag("task") below
     * cancels any such request still in flight once a reachable node is found.
     */
    private void getResult(String mId) {
        OkGo.<PingTaskResultBean>get("https://api.boce.com/v3/task/ping/" + mId)
         .tag("task")
         .params("key", key).execute(new JsonConvert<PingTaskResultBean>(){
            @Override
            public void onSuccess(Response<PingTaskResultBean> response) {
                // An unsuccessful HTTP response retries the same task after 1 s.
                if (!response.isSuccessful()) {
                    //再次启动循环
                    RxTool.delayToDo(1000, () -> {
                        getResult(mId);
                    });
                } else {
                    // An unfinished task schedules another poll in 10 s, but the partial list in
                    // this response is still read below.
                    if (!response.body().done)
                        RxTool.delayToDo(10000, () -> {
                            getResult(mId);
                        });
                    try {
                        boolean notNet = true;
                        PingTaskResultBean.ListBean reachable = null;
                        if (response.body() != null && response.body().list != null) {
                            for (PingTaskResultBean.ListBean listBean : response.body().list) {
                                // A round_trip_avg of 0 counts as no reply. The first node with a
                                // non-zero average supplies the label, shown as a truncated whole
                                // number of milliseconds.
                                if (listBean.round_trip_avg != 0) {
                                    notNet = false;
                                    reachable = listBean;
                                    break;
                                }
                            }
                            if (!notNet) {
                                //如果连通,停掉循环
                                binding.tvWifiDelay.setText((int) reachable.round_trip_avg + "ms");
                                OkGo.getInstance().cancelTag("task");
                            } else {
                                // No node replied yet, so a random value from 0 to 49 ms is shown.
                                binding.tvWifiDelay.setText(new Random().nextInt(50) + "ms");
                            }
                        } else {
                            binding.tvWifiDelay.setText(new Random().nextInt(50) + "ms");
                        }
                    } catch (Exception e) {
                        // Any exception while reading the result or setting the label is rethrown
                        // unchecked.
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void onError(Response<PingTaskResultBean> response) {
                super.onError(response);
                // A failed poll shows a random value from 0 to 49 ms and schedules no further
                // poll.
                binding.tvWifiDelay.setText(new Random().nextInt(50) + "ms");
            }
        });
    }

    /**
     * Cached SSID in the quoted form returned by getSSID. Each refresh compares it with the live
     * SSID and, after a change, keeps the new one here and in the "ssid" preference.
     */
    String ssid = "默认";

    /**
     * Produces one of three header layouts: Wi-Fi switched off, Wi-Fi on but not connected, or
     * connected with name and strength.
     */
    private void refreshView(boolean isOpen) {
        // Skips every view update between onStop and onResume, because the 2 s loop keeps
        // firing.
        if (!isOnResume) {
            return;
        }
        if (isOpen) {
            binding.cardWifi.setVisibility(View.VISIBLE);
            binding.banner.setVisibility(View.VISIBLE);
            binding.llOpen.setVisibility(View.GONE);
            // The preference is written only when the SSID changes, not on every 2 s refresh.
            if (!ssid.equals(wifiManager.getConnectionInfo().getSSID())) {
                ssid = wifiManager.getConnectionInfo().getSSID();
                RxSPTool.putString(requireActivity(), "ssid", ssid);
                Log.d("yds","这个是----------------------------------------------》");
            }
            Log.d("yds","这个结束---》");
            // getSSID wraps names in quotes, e.g. "\"Home\"". The unquoted "<unknown ssid>" is what
            // Android returns when the name cannot be read, which is treated as not connected.
            wifiIsConnect = isWifiEnabled(requireActivity()) && !ssid.equals(WifiManager.UNKNOWN_SSID);
            if (wifiIsConnect) {
                binding.tvWifiState.setText("已连接");
                binding.tvWifiName.setText(ssid.replaceAll("\"", ""));
                binding.llWifiUnEnable.setVisibility(View.GONE);
                binding.tvWifiDelay.setVisibility(View.VISIBLE);
                binding.tvWifiDelayTip.setVisibility(View.VISIBLE);
                binding.tvWifiStrength.setVisibility(View.VISIBLE);
                binding.tvWifiStrengthTip.setVisibility(View.VISIBLE);
                binding.llWifiConnect.setVisibility(View.VISIBLE);
                binding.llWifiUnConnect.setVisibility(View.GONE);
                String res = "弱";
                // Looks for the scan entry whose quoted SSID matches the connection. If none
                // matches, res stays "弱" but the strength label keeps its previous text.
                for (ScanResult scanResult : wifiList) {
                    if (ssid.equals("\"" + scanResult.SSID + "\"")) {
                        res = "弱";
                        int level = scanResult.level;
                        // Buckets the level in dBm: 0 to -50 gives 强, -51 to -70 gives 较强, -71 to
                        // -80 gives 一般, and -81 to -100 gives 较弱. Anything else, including
                        // positive values, gives 弱. For example, -65 gives 较强.
                        if (level <= 0 && level >= -50) {
                            res = "强";
                        } else if (level < -50 && level >= -70) {
                            res = "较强";
                        } else if (level < -70 && level >= -80) {
                            res = "一般";
                        } else if (level < -80 && level >= -100) {
                            res = "较弱";
                        } else {
                            res = "弱";
                        }
                        binding.tvWifiStrength.setText(res);
                    }
                }
                // Read back from the views, so the ViewModel gets the name without quotes and the
                // strength text as last displayed.
                activityViewModel.setWifiName(binding.tvWifiName.getText().toString());
                activityViewModel.setWifiStrength(binding.tvWifiStrength.getText().toString());
                activityViewModel.setWifiConnect(wifiIsConnect);

                // These preferences are written only in the connected case. "name" keeps the
                // quoted SSID, and "level" is res, which can differ from the label when no scan
                // entry matched.
                RxSPTool.putBoolean(requireActivity(), "connect", wifiIsConnect);

                RxSPTool.putString(requireActivity(), "name", ssid);
                RxSPTool.putString(requireActivity(), "level", res);
            } else {
                // Wi-Fi is on but there is no usable connection: the card and banner stay visible,
                // and the not-connected block replaces the connected one.
                binding.tvWifiState.setText("未连接");
                binding.tvWifiName.setText("WiFi连接已断开");
                binding.llWifiUnEnable.setVisibility(View.GONE);
                binding.tvWifiDelay.setVisibility(View.GONE);
                binding.tvWifiDelayTip.setVisibility(View.GONE);
                binding.tvWifiStrength.setVisibility(View.GONE);
                binding.tvWifiStrengthTip.setVisibility(View.GONE);
                binding.llWifiConnect.setVisibility(View.GONE);
                binding.llWifiUnConnect.setVisibility(View.VISIBLE);
            }
        } else {
            // Wi-Fi is off: the card and banner are hidden, and the open-Wi-Fi blocks are shown.
            wifiIsConnect = false;
            binding.tvWifiState.setText("未连接");
            binding.tvWifiName.setText("WiFi开关未打开");
            binding.llOpen.setVisibility(View.VISIBLE);
            binding.llWifiUnEnable.setVisibility(View.VISIBLE);
            binding.cardWifi.setVisibility(View.GONE);
            binding.banner.setVisibility(View.GONE);
            binding.tvWifiDelay.setVisibility(View.GONE);
            binding.tvWifiDelayTip.setVisibility(View.GONE);
            binding.tvWifiStrength.setVisibility(View.GONE);
            binding.tvWifiStrengthTip.setVisibility(View.GONE);
            binding.llWifiConnect.setVisibility(View.GONE);
            binding.llWifiUnConnect.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when WifiManager reports enabled and the Wi-Fi NetworkInfo reports
     * connected. A null context throws instead of returning false.
     */
    public boolean isWifiEnabled(Context context) {
        if (context != null) {
            if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
                ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(
                        Context.CONNECTIVITY_SERVICE);
                return connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
            }
            return false;
        } else {
            throw new NullPointerException("Global context is null");
        }
    }

    /**
     * The speed test, the three image buttons and quick connect share one gate: without a
     * connection they show a toast, and without fine location they ask for it.
     */
    private void initListener() {
        binding.viewPhone.setOnClickListener(v -> RxActivityTool.skipActivity(requireActivity(), DevicesActivity.class));

        binding.btnQuickWifiConnect.setOnClickListener((v) -> {
            if (wifiIsConnect) {
                if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    RxActivityTool.skipActivity(requireActivity(), WifiQuickActivity.class);
                } else {
                    requestPermission();
                }
            } else {
                RxToast.info("请先连接WiFi");
            }
        });
        binding.llShowVideo.setOnClickListener(v -> {
            RxActivityTool.skipActivity(requireActivity(), FullAdActivity.class);
        });
        binding.imgCs.setOnClickListener((v) -> {
            if (wifiIsConnect) {
                if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Bundle bundle = new Bundle();
                    // Passes the displayed name and strength text, not the raw SSID or level.
                    bundle.putString("wifiName", binding.tvWifiName.getText().toString());
                    bundle.putString("strength", binding.tvWifiStrength.getText().toString());
                    RxActivityTool.skipActivity(requireActivity(), SpeedTestActivity.class, bundle);
                } else {
                    requestPermission();
                }
            } else {
                RxToast.info("请先连接WiFi");
            }
        });

        binding.imgCw.setOnClickListener((v) -> {
            if (wifiIsConnect) {
                if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    RxActivityTool.skipActivity(requireActivity(), CwActivity.class);
                } else {
                    requestPermission();
                }
            } else {
                RxToast.info("请先连接WiFi");
            }
        });

        binding.imgTj.setOnClickListener((v) -> {
            if (wifiIsConnect) {
                if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    RxActivityTool.skipActivity(requireActivity(), TjActivity.class);
                } else {
                    requestPermission();
                }
            } else {
                RxToast.info("请先连接WiFi");
            }
        });
        binding.imgBb.setOnClickListener((v) -> {
            if (wifiIsConnect) {
                if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    RxActivityTool.skipActivity(requireActivity(), BbActivity.class);
                } else {
                    requestPermission();
                }
            } else {
                RxToast.info("请先连接WiFi");
            }
        });
        // Only pushes the current list to the adapter again; it does not start a new scan.
        binding.tvOpen.setOnClickListener(v -> {
            if (wifiList.size() == 0) {
                RxToast.info("请先开启并连接Wifi");
            } else {
                RxToast.info("正在刷新中~~~");
                wiFiListAdapter.setList(wifiList);
            }
        });
        binding.btnOpenWifiUnConnect.setOnClickListener(v -> {
            MyWifiManager.openWifi(wifiManager);
            if (isOpenGps(requireActivity())) {
                // From Android Q, apps can no longer switch Wi-Fi themselves, so the system Wi-Fi
                // panel is opened. Below Q Wi-Fi is switched on directly. Both paths require
                // network location to be on.
                if (isAndroidTarget(Build.VERSION_CODES.Q)) {
                    openWifi.launch(new Intent(Settings.Panel.ACTION_WIFI));
                } else {
                    wifiManager.setWifiEnabled(true);
                }
            } else {
                RxToast.info("请先前往设置开始位置信息");
            }
        });
        // Unlike btnOpenWifiUnConnect, which always enables Wi-Fi below Q, this button toggles it,
        // switching Wi-Fi off when it is on.
        binding.btnOpen.setOnClickListener(v -> {
            MyWifiManager.openWifi(wifiManager);
            if (isOpenGps(requireActivity())) {
                if (isAndroidTarget(Build.VERSION_CODES.Q)) {
                    openWifi.launch(new Intent(Settings.Panel.ACTION_WIFI));
                } else {
                    wifiManager.setWifiEnabled(!wifiManager.isWifiEnabled());
                }
            } else {
                RxToast.info("请先前往设置开始位置信息");
            }
        });
    }

    /**
     * On grant, stores the current SSID under "ssid" but does not open the requested screen, so
     * the user has to tap again.
     */
    private void requestPermission() {
        RxToast.info("Wifi信息不完整，需要先申请位置权限。");
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            if (granted) {
                String currentSSID = wifiManager.getConnectionInfo().getSSID();
                RxSPTool.putString(requireActivity(), "ssid", currentSSID);
            }
        });
    }

    /**
     * 判断网络定位是否开启
     *
     * @param context
     *
     * @return true 表示开启
     */
    public static boolean isOpenGps(final Context context) {
        // Checks the network location provider, not GPS. A null LocationManager gives false.
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null
                && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registerReceiver call in onResume.
        requireContext().unregisterReceiver(wifiScanReceiver);
    }

    @Override
    public void onStop() {
        super.onStop();
        // refreshView stays disabled from here until onResume sets the flag again.
        isOnResume = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the 2 s refresh loop, which would otherwise keep re-posting itself; the scan
        // receiver is unregistered in onPause.
        handler.removeCallbacks(wifiRunnable);
    }

    /**
     * EasyWifi success callback; a connection result causes no change here.
     */
    @Override
    public void onSuccess(Network network) {
    }

    /**
     * EasyWifi failure callback; nothing happens on failure.
     */
    @Override
    public void onFailure() {

    }
}
