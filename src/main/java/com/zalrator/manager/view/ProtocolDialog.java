package com.zalrator.manager.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalrator.manager.ProtocolActivity;
import com.zalrator.manager.R;

/**
 * 用户协议和隐私协议的同意对话框。The two links open ProtocolActivity with type 1 and 2; the
 * buttons only call the listener, which dismisses the dialog.
 */
public class ProtocolDialog extends Dialog {
    private Context context;
    private onClickInterface onClickInterface;

    public ProtocolDialog(@NonNull Context context) {
        super(context, R.style.Dialog_FS);
        this.context = context;
        // Only 同意 or 不同意 closes it: back and outside touches are ignored.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_protocol);
        AdDialog.setWindow(this, context);

        SpannableStringBuilder builder = new SpannableStringBuilder("欢迎使用本应用！我们非常重视您的个人信息和隐私保护。请您在使用前仔细阅读");
        appendLink(builder, "《用户协议》", 1);
        builder.append("和");
        appendLink(builder, "《隐私协议》", 2);
        builder.append("，了解我们如何收集、使用和保护您的信息。点击“同意”即表示您已阅读并同意上述协议。");
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(builder);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(Color.TRANSPARENT);

        // The listener is read when clicked, so it may be set after show().
        findViewById(R.id.btn_agree).setOnClickListener(v -> onClickInterface.agree());
        findViewById(R.id.btn_cancel).setOnClickListener(v -> onClickInterface.cancel());
    }

    /**
     * Appends text that opens ProtocolActivity with the given type (1 用户协议, 2 隐私协议).
     */
    private void appendLink(SpannableStringBuilder builder, String text, int type) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                context.startActivity(new Intent(context, ProtocolActivity.class).putExtra("type", type));
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setOnClickInterface(onClickInterface onClickInterface) {
        this.onClickInterface = onClickInterface;
    }

    public interface onClickInterface {
        void agree();

        void cancel();
    }
}
