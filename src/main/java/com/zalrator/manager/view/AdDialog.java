package com.zalrator.manager.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDeviceTool;
import com.zalrator.manager.R;
import com.zalrator.manager.VideoRewardActivity;
import com.zalrator.manager.databinding.DialogAdBinding;

/**
 * 看视频对话框。Play opens the reward video for result (request code 1) from the activity that
 * shows the dialog, so its onActivityResult gets "isOk"; close only dismisses. However the dialog
 * goes away, the load callback then runs if one was set.
 */
public class AdDialog extends Dialog {
    private Context context;
    private DialogAdBinding binding;
    private OnLoad load;

    /**
     * The context must be the activity that receives the video's result.
     */
    public AdDialog(@NonNull Context context) {
        super(context, R.style.Dialog_FS);
        this.context = context;
        setOnDismissListener(dialog -> {
            if (load != null) {
                load.load();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setWindow(this, context);

        binding.imgPlay.setOnClickListener(v -> {
            RxActivityTool.skipActivityForResult((Activity) context, VideoRewardActivity.class, 1);
            dismiss();
        });
        binding.imgClose.setOnClickListener(v -> dismiss());
    }

    /**
     * As in SureCancelDialog: the screen width minus 100 px, the height wraps the content. The
     * connect and consent dialogs use it too.
     */
    static void setWindow(Dialog dialog, Context context) {
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = RxDeviceTool.getScreenWidth(context) - 100;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(attributes);
    }

    public void setLoad(OnLoad load) {
        this.load = load;
    }

    public interface OnLoad {
        void load();
    }
}
