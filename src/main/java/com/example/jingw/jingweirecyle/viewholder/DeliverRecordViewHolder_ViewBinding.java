/*
 * Connects a DeliverRecordViewHolder to the views of its row. The constructor looks up each bound
 * view by id, stores it in the holder's fields and routes clicks on the recover layout to the
 * holder's OnClick. unbind reverses this once, clearing the fields and the click listener; a
 * second call throws.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class DeliverRecordViewHolder_ViewBinding<T extends DeliverRecordViewHolder> implements Unbinder {
    protected T target;

    private View deviceRecoverLlView;

    @UiThread
    public DeliverRecordViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the quoted field when the id is missing
        // or the view has another type, so a field is never left null.
        target.selectBtnLl = Utils.findRequiredViewAsType(source, R.id.select_btn_ll, "field 'selectBtnLl'", CheckBox.class);
        target.deviceCardNumberTv = Utils.findRequiredViewAsType(source, R.id.device_card_number_tv, "field 'deviceCardNumberTv'", TextView.class);
        target.deviceRubbishTypeTv = Utils.findRequiredViewAsType(source, R.id.device_rubbish_type_tv, "field 'deviceRubbishTypeTv'", TextView.class);
        target.deviceWeightTv = Utils.findRequiredViewAsType(source, R.id.device_weight_tv, "field 'deviceWeightTv'", TextView.class);
        target.devicePointNumberTv = Utils.findRequiredViewAsType(source, R.id.device_point_number_tv, "field 'devicePointNumberTv'", TextView.class);
        target.deviceTimeTv = Utils.findRequiredViewAsType(source, R.id.device_time_tv, "field 'deviceTimeTv'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.device_recover_ll, "field 'deviceRecoverLl' and method 'OnClick'");
        target.deviceRecoverLl = Utils.castView(view, R.id.device_recover_ll, "field 'deviceRecoverLl'", RelativeLayout.class);
        // The clickable view is kept here as well, because unbind nulls the holder's field but
        // still needs the view to remove the listener.
        deviceRecoverLlView = view;
        // The debouncing listener drops further clicks until a posted reset runs on the main
        // thread, so a quick double tap calls OnClick once.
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
        // A null target means unbind has already run.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.selectBtnLl = null;
        target.deviceCardNumberTv=null;
        target.deviceRubbishTypeTv=null;
        target.deviceWeightTv=null;
        target.devicePointNumberTv=null;
        target.deviceTimeTv=null;
        target.deviceRecoverLl = null;

        // Removing the listener drops the view's reference back to the holder.
        deviceRecoverLlView.setOnClickListener(null);
        deviceRecoverLlView = null;

        this.target = null;
    }
}
