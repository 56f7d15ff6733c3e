/*
 * Shows the outcome of a check using layout activity_check_result. The @BindView fields name the
 * views that its binder fills: the toolbar, the user's card, name, points and location, a
 * no-user-info panel, and the rubbish type, weight, points and time. create() does nothing with
 * them yet.
 */
package com.example.jingw.jingweirecyle.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.jingw.jingweirecyle.R;

public class CheckResultActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.check_result_village_tv)
    TextView checkResultVillageTv;
    @BindView(R.id.result_card_number_tv)
    TextView resultCardNumberTv;
    @BindView(R.id.result_user_name_tv)
    TextView resultUserNameTv;
    @BindView(R.id.result_user_point_tv)
    TextView resultUserPointTv;
    @BindView(R.id.result_location_tv)
    TextView resultLocationTv;
    /**
     * A RelativeLayout, unlike the other bound views, so the layout must use that type at this id.
     */
    @BindView(R.id.no_user_info_rl)
    RelativeLayout noUserInfoRl;
    @BindView(R.id.check_result_card_number_tv)
    TextView checkResultCardNumberTv;
    @BindView(R.id.result_rubbish_type_tv)
    TextView resultRubbishTypeTv;
    @BindView(R.id.result_rubbish_weight_tv)
    TextView resultRubbishWeightTv;
    @BindView(R.id.result_point_tv)
    TextView resultPointTv;
    @BindView(R.id.result_rubbish_time_tv)
    TextView resultRubbishTimeTv;

    /**
     * Both flags are hooks read by BaseActivity; this screen answers false to each of them.
     */
    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        // The layout must contain every id bound above, or binding fails when the screen is
        // created.
        return R.layout.activity_check_result;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {

    }
}
