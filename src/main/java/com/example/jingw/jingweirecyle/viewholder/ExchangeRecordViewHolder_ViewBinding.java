/*
 * Connects an ExchangeRecordViewHolder to the views of its row. The constructor assigns the six
 * text fields and the recover layout by id and forwards clicks on that layout to the holder's
 * OnClick. unbind undoes the binding once, nulling the fields and the listener; calling it again
 * throws.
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

public class ExchangeRecordViewHolder_ViewBinding<T extends ExchangeRecordViewHolder> implements Unbinder {
    protected T target;

    private View exchangeRecoverLlView;

    @UiThread
    public ExchangeRecordViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // If the id is missing or the view is of another type, each required lookup fails with an
        // error naming the quoted field, so the fields are never left null.
        target.exchangeHouseNameTv = Utils.findRequiredViewAsType(source, R.id.exchange_house_name_tv, "field 'exchangeHouseNameTv'", TextView.class);
        target.exchangeNameTv = Utils.findRequiredViewAsType(source, R.id.exchange_name_tv, "field 'exchangeNameTv'", TextView.class);
        target.exchangeTelTv = Utils.findRequiredViewAsType(source, R.id.exchange_tel_tv, "field 'exchangeTelTv'", TextView.class);
        target.exchangeCardNumberTv = Utils.findRequiredViewAsType(source, R.id.exchange_card_number_tv, "field 'exchangeCardNumberTv'", TextView.class);
        target.exchangeTimeTv = Utils.findRequiredViewAsType(source, R.id.exchange_time_tv, "field 'exchangeTimeTv'", TextView.class);
        target.exchangeTypeTv = Utils.findRequiredViewAsType(source, R.id.exchange_type_tv, "field 'exchangeTypeTv'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.exchange_recover_ll, "field 'exchangeRecoverLl' and method 'OnClick'");
        target.exchangeRecoverLl = Utils.castView(view, R.id.exchange_recover_ll, "field 'exchangeRecoverLl'", RelativeLayout.class);
        // The view is held here too, because unbind nulls the holder's field but still needs the
        // view to take its listener off.
        exchangeRecoverLlView = view;
        // The debouncing listener ignores clicks until its posted reset runs on the main thread,
        // so one tap opens one detail screen.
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
        target.exchangeHouseNameTv = null;
        target.exchangeNameTv = null;
        target.exchangeTelTv = null;
        target.exchangeCardNumberTv = null;
        target.exchangeTimeTv = null;
        target.exchangeTypeTv = null;
        target.exchangeRecoverLl = null;

        // Taking the listener off ends the view's reference to the holder.
        exchangeRecoverLlView.setOnClickListener(null);
        exchangeRecoverLlView = null;

        this.target = null;
    }
}
