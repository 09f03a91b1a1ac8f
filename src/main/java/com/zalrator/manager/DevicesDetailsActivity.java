/*
 * Lists the device strings passed in the launching intent under "data" with the same ScanAdapter
 * as the scan screen, and back just finishes.
 */
package com.zalrator.manager;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrator.manager.adapter.ScanAdapter;
import com.zalrator.manager.base.BaseActivity;
import com.zalrator.manager.databinding.ActivityDevicesDetailsBinding;

public class DevicesDetailsActivity extends BaseActivity {
    private ActivityDevicesDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDevicesDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.iconBack.setOnClickListener(v -> {
            finish();
        });
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        // getExtras() must not be null here; CwActivity's details button supplies a bundle holding
        // the list under "data".
        binding.recycle.setAdapter(new ScanAdapter(getIntent().getExtras().getStringArrayList("data")));
    }

    @Override
    public void doNext() {

    }
}
