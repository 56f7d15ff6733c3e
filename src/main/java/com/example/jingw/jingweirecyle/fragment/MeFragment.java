/*
 * Shows the personal-centre tab: the signed-in user's phone number and name, plus rows that open
 * the profile and settings screens. When the view is created it loads the access token from
 * SpUtils and requests the user info at once. onResume requests it again while the fragment is not
 * hidden, so coming back from another screen reloads the labels. A response whose result flag is
 * false is handled by its code, and 20002 or 20003 wipes the saved login and opens LoginActivity.
 */
package com.example.jingw.jingweirecyle.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.LoginActivity;
import com.example.jingw.jingweirecyle.activity.PersonInfoActivity;
import com.example.jingw.jingweirecyle.activity.SettingActivity;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UserInfoBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeFragment extends BaseFragment {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.me_icon_iv)
    CircleImageView meIconIv;
    @BindView(R.id.me_account_tv)
    TextView meAccountTv;
    @BindView(R.id.me_name_tv)
    TextView meNameTv;
    @BindView(R.id.me_info_rl)
    RelativeLayout meInfoRl;
    @BindView(R.id.me_setting_ll)
    LinearLayout meSettingLl;
    @BindView(R.id.me_about_ll)
    LinearLayout meAboutLl;
    /**
     * Token read once, when the view is created; onResume reads SpUtils again instead of using
     * this copy, so a token saved in the meantime is picked up.
     */
    private String accessToken;
    private SpUtils spUtils;

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void onGetArguments(@Nullable Bundle arguments) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_me;
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        toolbarTitle.setText("个人中心");
        spUtils = new SpUtils(getActivity());
        accessToken = spUtils.getString("ACCESS_TOKEN");
        // INVISIBLE keeps the back arrow's space in the toolbar layout.
        toolbarBack.setVisibility(View.INVISIBLE);
        getUserInfo(accessToken);
    }

    @OnClick({R.id.me_info_rl, R.id.me_setting_ll, R.id.me_about_ll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.me_info_rl:
                IntentUtil.startActivityWithoutParam(view, PersonInfoActivity.class);
                break;
            case R.id.me_setting_ll:
                IntentUtil.startActivityWithoutParam(view, SettingActivity.class);
                break;
            case R.id.me_about_ll:
                break;
        }
    }

    /**
     * A successful response fills the two labels. On a false result flag, 20001 only shows a
     * toast, and 20002 or 20003 clears IS_LOGIN and ACCESS_TOKEN, commits them and opens
     * LoginActivity. Any other code, a non-200 status or a missing body leaves everything as it
     * was.
     */
    private void getUserInfo(String accessToken) {
        NetWork.newInstance().getUserInfo(accessToken, new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult()) {
                        // The account label gets the phone number and the name label gets the user
                        // name.
                        meAccountTv.setText(response.body().getContent().getPhone());
                        meNameTv.setText(response.body().getContent().getUserName());
                    } else {
                        switch (response.body().getCode()) {
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                // Both values are committed before LoginActivity is started.
                                spUtils.putBoolean("IS_LOGIN", false);
                                spUtils.putString("ACCESS_TOKEN", null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(getActivity(), LoginActivity.class);
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                // On a network failure the labels keep their previous text.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // isHidden is true while a show/hide tab switch keeps this fragment out of view, so only
        // the visible tab refreshes; spUtils must already be set by viewCreated before the first
        // resume.
        if (!isHidden()) {
            getUserInfo(spUtils.getString("ACCESS_TOKEN"));
        }
    }
}
