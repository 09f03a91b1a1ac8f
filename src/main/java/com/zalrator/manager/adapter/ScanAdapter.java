/*
 * Binds each string in the list to an item_scan row, showing the string in the ip view next to a
 * label built from the names array plus a random digit.
 */
package com.zalrator.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrator.manager.R;

import java.util.List;
import java.util.Random;

public class ScanAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    String[] names;

    public ScanAdapter(@Nullable List<String> data) {
        super(R.layout.item_scan, data);
        names = new String[]{"WORKGROUP", "未知设备", "WINDERINFO0", "PC-NONE", "未知设备", "未知设备"};
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // nextInt(5) gives an index from 0 to 4 and nextInt(10) a digit from 0 to 9, so a label
        // might read PC-NONE7. A new label is drawn on every bind, so a row that is rebound can
        // show a different one.
        helper.setText(R.id.ip, item)
                .setText(R.id.name, names[new Random().nextInt(5)] + new Random().nextInt(10));
    }
}
