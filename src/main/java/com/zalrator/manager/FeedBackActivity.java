/*
 * Collects feedback text and a contact, checks that neither is empty, and POSTs them with OkGo as
 * form fields "content" and "contact". Each field has a live character counter wired by
 * addTextWatch. A successful response closes the screen and shows a toast.
 */
package com.zalrator.manager;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.view.RxToast;
import com.zalrator.manager.base.BaseActivity;
import com.zalrator.manager.databinding.ActivityFeedBackBinding;

public class FeedBackActivity extends BaseActivity {
    private ActivityFeedBackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        // The max only feeds the counter label (200 for feedback, 20 for contact); the watcher
        // itself does not trim text.
        addTextWatch(binding.editInfo, binding.tvTip1, 200);
        addTextWatch(binding.editContract, binding.tvTip2, 20);

        binding.iconBack.setOnClickListener(v -> finish());
        binding.tvSubmit.setOnClickListener(v -> {
            // Feedback is checked before contact, so with both empty only the feedback prompt
            // appears.
            if (RxDataTool.isEmpty(binding.editInfo.getText().toString())) {
                RxToast.info("请输入反馈信息");
                return;
            }
            if (RxDataTool.isEmpty(binding.editContract.getText().toString())) {
                RxToast.info("请输入联系方式");
                return;
            }
            OkGo.<String>post("http://feedback.example/api/index/feedback")
                    .params("content", binding.editInfo.getText().toString())
                    .params("contact", binding.editContract.getText().toString())
                    .execute(new StringCallback() {
                        // On failure the screen stays open and the text is kept.
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Closes the screen first, then shows the success toast.
                            finish();
                            RxToast.info("反馈成功");
                        }

                        @Override
                        public void onError(Response<String> response) {
                            RxToast.info("反馈失败");
                        }
                    });
        });

    }

    private void addTextWatch(EditText text, TextView show, int max) {
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows current length over max, so 37 characters in the feedback box reads
                // "37/200".
                show.setText(String.format("%s/%s", editable.toString().length(), max));
            }
        });
    }


    @Override
    public void doNext() {

    }
}
