/*
 * Wires the seven rows ll1 to ll7 of the layout to other activities: three open ProtocolActivity
 * through toProtocol with a type code, and ll7 opens the speed test with the Wi-Fi name and
 * strength saved in preferences.
 */
package com.zalrator.manager.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxSPTool;
import com.zalrator.manager.BbActivity;
import com.zalrator.manager.DevicesActivity;
import com.zalrator.manager.FeedBackActivity;
import com.zalrator.manager.ProtocolActivity;
import com.zalrator.manager.R;
import com.zalrator.manager.SpeedTestActivity;

/**
 * 我的页面：协议、关于、反馈和工具入口
 */
public class NotificationsFragment extends Fragment {

    /**
     * The arguments Bundle is empty but set, so getArguments returns a Bundle rather than null for
     * this fragment.
     */
    public static NotificationsFragment newInstance() {
        Bundle arguments = new Bundle();
        NotificationsFragment fragment = new NotificationsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notifications, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each findViewById here must find its row; a missing ll ID gives null and a
        // NullPointerException when the listener is set.
        view.findViewById(R.id.ll1).setOnClickListener(v -> toProtocol(1));
        view.findViewById(R.id.ll2).setOnClickListener(v -> toProtocol(2));
        view.findViewById(R.id.ll3).setOnClickListener(v -> toProtocol(3));
        view.findViewById(R.id.ll4).setOnClickListener(v -> RxActivityTool.skipActivity(requireActivity(), FeedBackActivity.class));
        view.findViewById(R.id.ll5).setOnClickListener(v -> RxActivityTool.skipActivity(requireActivity(), DevicesActivity.class));
        view.findViewById(R.id.ll6).setOnClickListener(v -> RxActivityTool.skipActivity(requireActivity(), BbActivity.class));
        view.findViewById(R.id.ll7).setOnClickListener(v -> {
            // The home page keeps the SSID in its quoted form; the speed test shows it bare, as
            // the home page passes it.
            Bundle bundle = new Bundle();
            // replaceAll drops every double quote, so a saved value of "Home" in quotes is passed
            // as Home; quotes inside the name itself are dropped too.
            bundle.putString("wifiName", RxSPTool.getString(requireActivity(), "name").replaceAll("\"", ""));
            // The level preference is passed on unchanged as a string under the key strength.
            bundle.putString("strength", RxSPTool.getString(requireActivity(), "level"));
            RxActivityTool.skipActivity(requireActivity(), SpeedTestActivity.class, bundle);
        });
    }

    /**
     * ProtocolActivity reads the type extra: 1 user agreement, 2 privacy, 3 about us.
     */
    private void toProtocol(int type) {
        // Each call builds a fresh Bundle holding only the type, so no extra from an earlier click
        // is carried over.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        RxActivityTool.skipActivity(requireActivity(), ProtocolActivity.class, bundle);
    }
}
