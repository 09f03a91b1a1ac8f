/*
 * Shows a centred confirm/cancel dialog whose title, message and button labels are fixed at
 * construction. onCreate inflates the view binding, then sizes the window, fills the texts and
 * wires the buttons, in that order. Button taps only call the onClickInterface callback with this
 * dialog; neither button dismisses it, so the callback must do that itself. The callback field is
 * read at tap time, so setOnClickInterface may replace it before or after showing.
 */
package com.zalrator.manager.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.tamsiree.rxkit.RxDeviceTool;
import com.zalrator.manager.R;
import com.zalrator.manager.databinding.DialogSureCancelBinding;

public class SureCancelDialog extends Dialog {
    private Context context;
    // 标题
    private String title;
    // 内容
    private String content;
    // 确定按钮内容
    private String sure;
    // 取消按钮内容
    private String cancel;
    private DialogSureCancelBinding dialogSureCancelBinding;
    public SureCancelDialog(@NonNull Context context, String title, String content, onClickInterface onClickInterface) {
        // Uses "确定" and "取消" as the default confirm and cancel labels.
        this(context, title, content, "确定", "取消", onClickInterface);
    }

    public SureCancelDialog(@NonNull Context context, String title, String content,
                            String sure, String cancel, onClickInterface onClickInterface) {
        super(context, R.style.Dialog_FS);
        this.context = context;
        this.title = title;
        this.content = content;
        this.sure = sure;
        this.cancel = cancel;
        this.onClickInterface = onClickInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogSureCancelBinding = DialogSureCancelBinding.inflate(getLayoutInflater());
        setContentView(dialogSureCancelBinding.getRoot());

        setWindow();
        initView();
        initListener();
    }

    private void initListener() {
        // A null callback makes the tap do nothing and leaves the dialog open.
        dialogSureCancelBinding.tvSure.setOnClickListener(v -> {
            if (onClickInterface != null)onClickInterface.agree(SureCancelDialog.this);
        });

        dialogSureCancelBinding.tvCancel.setOnClickListener(v -> {
            if (onClickInterface != null)onClickInterface.cancel(SureCancelDialog.this);
        });
    }

    private void initView() {

        dialogSureCancelBinding.title.setText(title);
        dialogSureCancelBinding.content.setText(content);
        dialogSureCancelBinding.tvSure.setText(sure);
        dialogSureCancelBinding.tvCancel.setText(cancel);

    }

    private void setWindow() {

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The window is 100 pixels narrower than the screen, which leaves a 50-pixel margin on
        // each side when centred; its height follows the content.
        attributes.width = RxDeviceTool.getScreenWidth(context) - 100;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.alpha = 1.0f; // 透明度
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);

        // Touching outside the window cancels the dialog without going through
        // onClickInterface.cancel.
        setCanceledOnTouchOutside(true);

    }

    private onClickInterface onClickInterface;

    public void setOnClickInterface(SureCancelDialog.onClickInterface onClickInterface) {
        this.onClickInterface = onClickInterface;
    }

    public interface onClickInterface {
        void agree(Dialog dialog);

        void cancel(Dialog dialog);
    }
}
