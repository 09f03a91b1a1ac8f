/*
 * Asks for a password in a Dialog_FS-styled dialog that AdDialog.setWindow sizes, and hands the
 * typed text to the listener given at construction. Each button passes this dialog along, so the
 * listener decides when it closes.
 */
package com.zalrator.manager.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.zalrator.manager.R;

/**
 * 输入WiFi密码的对话框。Neither button dismisses the dialog itself, so the callback must dismiss
 * the Dialog it receives.
 */
public class ConnectDialog extends Dialog {
    private Context context;
    /**
     * Must not be null: both click handlers call it with no null check.
     */
    private onClickInterface onClickInterface;

    public ConnectDialog(@NonNull Context context, onClickInterface onClickInterface) {
        super(context, R.style.Dialog_FS);
        this.context = context;
        this.onClickInterface = onClickInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_connect);
        // Sets the width to the screen width less 100 px, with the height wrapping the content.
        AdDialog.setWindow(this, context);

        // Found once, but the confirm handler reads its text only at tap time, so the current
        // input is sent.
        EditText editPwd = findViewById(R.id.edit_pwd);
        // The password is passed as typed, not trimmed.
        findViewById(R.id.tv_sure).setOnClickListener(v ->
                onClickInterface.agree(ConnectDialog.this, editPwd.getText().toString()));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> onClickInterface.cancel(ConnectDialog.this));
    }

    public interface onClickInterface {
        void agree(Dialog dialog, String pwd);

        void cancel(Dialog dialog);
    }
}
