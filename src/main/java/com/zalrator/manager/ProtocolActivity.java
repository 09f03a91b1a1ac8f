/*
 * Shows one of three text pages (user agreement, privacy policy, about us) chosen by the "type"
 * extra. onCreate picks the title and URL, builds the AgentWeb view inside binding.webView, then
 * getData fetches the URL with OkGo and loads the "data" string of the JSON reply as HTML. A
 * failed, empty or malformed reply leaves the page blank.
 */
package com.zalrator.manager;

import android.os.Bundle;
import android.util.Base64;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tamsiree.rxkit.RxDataTool;
import com.zalrator.manager.base.BaseActivity;
import com.zalrator.manager.databinding.ActivityProtocolBinding;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * 协议、关于
 */
public class ProtocolActivity extends BaseActivity {

    /**
     * Built in onCreate before getData runs, so the response callback can always use it.
     */
    private AgentWeb.PreAgentWeb ready;
    private ActivityProtocolBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProtocolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The intent must carry extras; an absent "type" reads as 0.
        int type = getIntent().getExtras().getInt("type");
        String url = "https://api.example/api/index/getUserAgreement";
        String title = "";
        // Any type other than 1, 2 or 3, including 0, keeps the user agreement URL with an empty
        // title.
        switch (type) {
            case 1:
                title = "用户协议";
                url = "https://api.example/api/index/getUserAgreement";
                break;
            case 2:
                title = "隐私协议";
                url = "https://api.example/api/index/getPrivacyAgreement";
                break;
            case 3:
                title = "关于我们";
                url = "https://api.example/api/index/getAboutUs";
                break;
        }

        ready = AgentWeb.with(ProtocolActivity.this).setAgentWebParent(binding.webView,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)).useDefaultIndicator().createAgentWeb().ready();
        binding.title.setText(title);
        binding.iconBack.setOnClickListener(view -> finish());
        getData(url);
    }

    private void getData(String url) {
        OkGo.get(url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A non-success HTTP response is ignored and the view stays empty.
                        if (response.isSuccessful()) {
                            JSONObject json = null;
                            try {
                                json = new JSONObject(response.body());
                                // Both checks are needed: a missing key or an empty string leaves
                                // nothing to display.
                                if (json.has("data") && !RxDataTool.isEmpty(json.getString("data"))) {
                                    String data = json.getString("data");
                                    // The web view is started on an empty URL first, then the HTML
                                    // string is loaded into it, base64 so that "#" and "%" stay text.
                                    ready.go("").getUrlLoader().loadData(Base64.encodeToString(
                                            data.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING),
                                            "text/html; charset=utf-8", "base64");
                                }
                            } catch (JSONException e) {
                                // Malformed JSON leaves the web view blank, like a missing "data".
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public void doNext() {

    }
}
