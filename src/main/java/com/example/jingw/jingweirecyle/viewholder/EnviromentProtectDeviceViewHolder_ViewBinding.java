/*
 * Connects an EnviromentProtectDeviceViewHolder to the views of its row. The constructor fills the
 * holder's text fields and the recover layout by id and sends clicks on that layout to the
 * holder's OnClick. unbind clears those fields and the listener once; calling it again throws.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class EnviromentProtectDeviceViewHolder_ViewBinding<T extends EnviromentProtectDeviceViewHolder> implements Unbinder {
    protected T target;

    private View deviceRecoverLlView;

    @UiThread
    public EnviromentProtectDeviceViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the quoted field if the id is absent or
        // the view has a different type.
        target.deviceHouseNameTv = Utils.findRequiredViewAsType(source, R.id.device_house_name_tv, "field 'deviceHouseNameTv'", TextView.class);
        target.deviceNumberTv = Utils.findRequiredViewAsType(source, R.id.device_number_tv, "field 'deviceNumberTv'", TextView.class);
        target.deviceTypeTv = Utils.findRequiredViewAsType(source, R.id.device_type_tv, "field 'deviceTypeTv'", TextView.class);
        target.deviceLocationTv = Utils.findRequiredViewAsType(source, R.id.device_location_tv, "field 'deviceLocationTv'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.device_recover_ll, "field 'deviceRecoverLl' and method 'OnClick'");
        target.deviceRecoverLl = Utils.castView(view, R.id.device_recover_ll, "field 'deviceRecoverLl'", RelativeLayout.class);
        // The view is stored separately so unbind can still detach its listener after the holder's
        // field is set to null.
        deviceRecoverLlView = view;
        // Clicks arriving before the debouncing listener's posted reset runs are ignored, so a
        // double tap starts the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.deviceHouseNameTv = null;
        target.deviceNumberTv = null;
        target.deviceTypeTv = null;
        target.deviceLocationTv = null;
        target.deviceRecoverLl = null;

        deviceRecoverLlView.setOnClickListener(null);
        deviceRecoverLlView = null;

        this.target = null;
    }
}
