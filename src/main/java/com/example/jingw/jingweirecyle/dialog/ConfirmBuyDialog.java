/*
 * A confirmation dialog with a cancel button on the left and a confirm button on the right, drawn
 * from dialog_confirm_buy at 70% of screen width. Once the view exists, both buttons route to
 * onClick. onClick reports Dialog.BUTTON_NEGATIVE or Dialog.BUTTON_POSITIVE to the listener given
 * to setOnButtonClick. Only the left button dismisses the dialog; after a right-button tap the
 * dialog stays open, so the listener has to close it if that is wanted.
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

public class ConfirmBuyDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.call_cancel_btn_left)
    TextView callCancelBtnLeft;
    @BindView(R.id.call_phone_btn_right)
    TextView callPhoneBtnRight;
    /**
     * May stay null; the left button still dismisses the dialog, but nothing is reported.
     */
    private OnButtonClick mOnButtonClick;

    /**
     * Attaches no arguments, so the listener must be set on the returned instance before it is
     * shown.
     */
    public static ConfirmBuyDialog newInstance() {
        Bundle args = new Bundle();

        ConfirmBuyDialog fragment = new ConfirmBuyDialog();

        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_confirm_buy;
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
                // dismissAllowingStateLoss does not fail after the host's state is saved. The
                // dialog is dismissed before the listener runs.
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
     * whichIndex is Dialog.BUTTON_NEGATIVE (-2) for the left button or Dialog.BUTTON_POSITIVE (-1)
     * for the right one.
     */
    public interface OnButtonClick {
        void click(int whichIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the whole display's width. On a 1080-pixel-wide screen this gives (int)(1080 * 0.7)
        // = 756 pixels; the height wraps the content.
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

    }
}
