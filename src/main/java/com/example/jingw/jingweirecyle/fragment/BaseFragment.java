/*
 * Fragment base that fixes the order of setup hooks. onCreate calls onGetArguments and then
 * create. After inflation and ButterKnife binding, viewCreated runs from onViewCreated. Subclasses
 * supply the layout id and can reach the attached Activity through mActivity.
 */
package com.example.jingw.jingweirecyle.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment基类：先取参数再create()，填充getContentLayout()并绑定控件后交给viewCreated()
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be attached to an Activity; any other Context throws
        // ClassCastException.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read first so that create() can already use them.
        onGetArguments(getArguments());
        create(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(getContentLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the framework's own view setup is done before the subclass's setup.
        viewCreated(view, savedInstanceState);
    }

    public abstract void create(Bundle savedInstanceState);

    /**
     * 在create()和viewCreated()之前调用，arguments可能为null
     */
    public abstract void onGetArguments(@Nullable Bundle arguments);

    public abstract int getContentLayout();

    /**
     * 控件已绑定后的初始化，每次重新创建视图都会调用
     */
    public abstract void viewCreated(View view, Bundle savedInstanceState);
}
