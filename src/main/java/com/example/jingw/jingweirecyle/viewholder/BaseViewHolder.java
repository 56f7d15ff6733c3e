/*
 * Base for the list row holders: binds the row's annotated views in its constructor, so subclass
 * fields are usable in subclass constructors, and gives each holder its own NetWork, released on
 * host destroy.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.impl.LifecycleManager;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements LifecycleManager {

    protected NetWork mNetwork;

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        mNetwork = NetWork.newInstance();
    }

    @Override
    public void onHostDestroy() {
        mNetwork.onHostDestroy();
    }
}
