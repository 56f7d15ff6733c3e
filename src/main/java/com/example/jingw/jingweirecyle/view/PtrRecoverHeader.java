/*
 * Builds a pull-to-refresh header from an inflated layout with a cloud image, a person image and a
 * status text, and animates them as the refresh frame reports its states. On prepare the cloud
 * drifts and the pull text shows, on begin the person bobs alongside the cloud, and on complete
 * the bob is cancelled and the person shrinks. Position changes lift the person and switch between
 * pull and release text. initAnimator builds all three animator sets once, each play method resets
 * the views first, and detaching cancels any running set.
 */
package com.example.jingw.jingweirecyle.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class PtrRecoverHeader extends FrameLayout implements PtrUIHandler {

    AnimatorSet mLoadingAnimatorSet;
    AnimatorSet mCompleteAnimatorSet;
    AnimatorSet mPrepareAnimatorSet;

    View mImageCloud;
    View mImagePeople;
    TextView mText;

    public PtrRecoverHeader(Context context) {
        super(context);
        init(context);
    }

    public PtrRecoverHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PtrRecoverHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View header = View.inflate(context, R.layout.custom_ptr_header, this);
        mImageCloud = header.findViewById(R.id.ptr_header_cloud);
        mImagePeople = header.findViewById(R.id.ptr_header_people);
        mText = (TextView)header.findViewById(R.id.ptr_header_text);

        initAnimator();
    }

    private void initAnimator() {
        //人上下浮动
        ObjectAnimator animatorPeopleTop = ObjectAnimator.ofFloat(mImagePeople, "translationY", -20, 20);
        // The person moves between -20 and 20 px of vertical offset; with REVERSE and 500 ms each
        // way, one full up-and-down swing takes 1000 ms.
        animatorPeopleTop.setDuration(500);
        animatorPeopleTop.setRepeatCount(ObjectAnimator.INFINITE);
        animatorPeopleTop.setRepeatMode(ObjectAnimator.REVERSE);
        //云层水平移动
        PropertyValuesHolder propertyValuesHolderTranslateX = PropertyValuesHolder.ofFloat("translationX", 60, -60);
        // In each 1000 ms pass the cloud slides from 60 to -60 px while its opacity goes 0, 1, 1,
        // 0.2. The accelerate interpolator makes the slide speed up, and RESTART jumps back to the
        // start each pass.
        PropertyValuesHolder propertyValuesHolderAlpha = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1f, 1f, 0.2f);
        ObjectAnimator animatorCloudHorizontal = ObjectAnimator.ofPropertyValuesHolder(mImageCloud, propertyValuesHolderTranslateX, propertyValuesHolderAlpha);
        animatorCloudHorizontal.setInterpolator(new AccelerateInterpolator());
        animatorCloudHorizontal.setDuration(1000);
        animatorCloudHorizontal.setRepeatCount(ObjectAnimator.INFINITE);
        animatorCloudHorizontal.setRepeatMode(ObjectAnimator.RESTART);

        mLoadingAnimatorSet = new AnimatorSet();
        mLoadingAnimatorSet.play(animatorPeopleTop).with(animatorCloudHorizontal);


        mPrepareAnimatorSet = new AnimatorSet();
        // The same cloud animator object is placed in both this set and the loading set.
        mPrepareAnimatorSet.play(animatorCloudHorizontal);

        PropertyValuesHolder propertyValuesHolderScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f);
        PropertyValuesHolder propertyValuesHolderScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0f);
        // Scales the person from full size to nothing on both axes over 500 ms, with no repeat.
        ObjectAnimator animatorPeopleHide = ObjectAnimator.ofPropertyValuesHolder(mImagePeople, propertyValuesHolderScaleX, propertyValuesHolderScaleY);
        animatorPeopleHide.setDuration(500);
        mCompleteAnimatorSet = new AnimatorSet();
        mCompleteAnimatorSet.play(animatorPeopleHide);
    }

    private void playLoadingAnimator() {
        // If any set were null, initAnimator rebuilds all three, not only the missing one.
        if (mLoadingAnimatorSet == null) {
            initAnimator();
        }
        // Resetting first matters because a finished complete animation leaves the person at scale
        // 0, so the loading bob would otherwise move an invisible image.
        resetView();
        mLoadingAnimatorSet.start();
    }

    private void stopLoadingAnimator() {
        // These sets repeat without end and run until cancelled; the isRunning check skips sets
        // that never started.
        if (mLoadingAnimatorSet != null && mLoadingAnimatorSet.isRunning()) {
            mLoadingAnimatorSet.cancel();
        }
    }

    private void playCompleteAnimator() {
        if (mCompleteAnimatorSet == null) {
            initAnimator();
        }
        resetView();
        mCompleteAnimatorSet.start();
    }

    private void stopCompleteAnimator() {
        if (mCompleteAnimatorSet != null && mCompleteAnimatorSet.isRunning()) {
            mCompleteAnimatorSet.cancel();
        }
    }

    private void playPrepareAnimator() {
        if (mPrepareAnimatorSet == null) {
            initAnimator();
        }
        resetView();
        mPrepareAnimatorSet.start();
    }

    private void stopPrepareAnimator() {
        if (mPrepareAnimatorSet != null && mPrepareAnimatorSet.isRunning()) {
            mPrepareAnimatorSet.cancel();
        }
    }

    /**
     * Restores opacity, scale and vertical offset on both images; the cloud's horizontal offset is
     * left as it is.
     */
    private void resetView() {
        mImagePeople.setAlpha(1f);
        mImagePeople.setScaleX(1f);
        mImagePeople.setScaleY(1f);
        mImagePeople.setTranslationY(0);
        mImageCloud.setAlpha(1f);
        mImageCloud.setScaleX(1f);
        mImageCloud.setScaleY(1f);
        mImageCloud.setTranslationY(0);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoadingAnimator();
        stopCompleteAnimator();
        stopPrepareAnimator();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame){
        // Do nothing
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        playPrepareAnimator();
        mText.setText(R.string.ptr_pull_to_refresh);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        playLoadingAnimator();
        mText.setText(R.string.ptr_refreshing);

    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        // Cancelling the loading set first stops the bob from driving the person while it scales
        // down.
        stopLoadingAnimator();
        playCompleteAnimator();
        mText.setText(R.string.ptr_refresh_complete);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = ptrIndicator.getCurrentPosY();
        final int lastPos = ptrIndicator.getLastPosY();
        if (currentPos < mOffsetToRefresh && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            // Below the refresh offset the person is lifted in proportion to the distance still to
            // pull. With an offset of 200 and a position of 50, the translation is -100 * 150 /
            // 200 = -75 px, and it shrinks toward 0 as the pull nears the threshold.
            mImagePeople.setTranslationY(-100f * Math.abs(mOffsetToRefresh - currentPos) / mOffsetToRefresh);
            mText.setText(R.string.ptr_pull_to_refresh);
        } else if (currentPos >= mOffsetToRefresh && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            mImagePeople.setTranslationY(0);
            mText.setText(R.string.ptr_release_to_refresh);
        }
        // While the frame reports the complete status, every position change puts the person back
        // at full size, full opacity and zero offset, whatever the shrink animation has reached.
        if (status == PtrFrameLayout.PTR_STATUS_COMPLETE) {
            mImagePeople.setAlpha(1f);
            mImagePeople.setScaleX(1f);
            mImagePeople.setScaleY(1f);
            mImagePeople.setTranslationY(0);
        }
    }
}
