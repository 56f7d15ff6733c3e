/*
 * A two-button confirmation dialog built from dialog_confirm_submit and sized to 70% of screen
 * width. After onViewCreated, both buttons call onClick, which passes Dialog.BUTTON_NEGATIVE or
 * Dialog.BUTTON_POSITIVE to the OnButtonClick set by setOnButtonClick. The cancel button closes
 * the dialog before reporting. The confirm button only reports, so the caller decides when to
 * close the dialog.
 */
package com.example.jingw.jingweirecyle.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.example.jingw.jingweirecyle.R;

public class ConfirmSubmitDialog extends BaseDialog implements View.OnClickListener {


    @BindView(R.id.call_cancel_btn_left)
    TextView callCancelBtnLeft;
    @BindView(R.id.call_phone_btn_right)
    TextView callPhoneBtnRight;
    /**
     * Null until setOnButtonClick is called; each callback checks for null first.
     */
    private OnButtonClick mOnButtonClick;

    /**
     * No arguments are set; everything the dialog needs comes from its layout and the listener.
     */
    public static ConfirmSubmitDialog newInstance() {
        Bundle args = new Bundle();
        ConfirmSubmitDialog fragment = new ConfirmSubmitDialog();

        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_confirm_submit;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callCancelBtnLeft.setOnClickListener(this);
        callPhoneBtnRight.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.call_cancel_btn_left:
                // Closing happens first and allows state loss, so a tap after the host saved its
                // state does not throw.
                dismissAllowingStateLoss();
                if (mOnButtonClick != null) {
                    mOnButtonClick.click(Dialog.BUTTON_NEGATIVE);
                }
                break;
            case R.id.call_phone_btn_right:
                if (mOnButtonClick != null) {
                    mOnButtonClick.click(Dialog.BUTTON_POSITIVE);
                }
                break;
        }
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        mOnButtonClick = onButtonClick;
    }

    /**
     * Receives -2 (Dialog.BUTTON_NEGATIVE) from the left button and -1 (Dialog.BUTTON_POSITIVE)
     * from the right.
     */
    public interface OnButtonClick {
        void click(int whichIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: a 720-pixel-wide display yields (int)(720 * 0.7) = 504 pixels of width, with
        // the height wrapping the buttons.
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

    }
}
