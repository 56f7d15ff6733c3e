package com.example.jingw.jingweirecyle.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.jingw.jingweirecyle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙设备选择。Lists the phone's paired devices (name and MAC address). Tapping one finishes with
 * RESULT_OK and the device's address under EXTRA_DEVICE_ADDRESS; Back finishes with
 * RESULT_CANCELED.
 */
public class DeviceListActivity extends Activity {
    // 返回给BlueToothWeightActivity的MAC地址key
    public static String EXTRA_DEVICE_ADDRESS = "device_address";

    private List<BluetoothDevice> mDevices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);

        ListView pairedListView = findViewById(R.id.paired_devices_lv);
        pairedListView.setEmptyView(findViewById(R.id.paired_devices_empty_tv));

        // One row per paired device: the name on the first line, the address on the second
        List<String> rows = new ArrayList<>();
        mDevices.addAll(BluetoothAdapter.getDefaultAdapter().getBondedDevices());
        for (BluetoothDevice device : mDevices) {
            rows.add(device.getName() + "\n" + device.getAddress());
        }
        pairedListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        pairedListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_DEVICE_ADDRESS, mDevices.get(position).getAddress());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
