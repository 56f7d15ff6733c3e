/*
 * Collects an account and password, sends them through NetWork.loginApp and, on a successful
 * reply, stores the login flag and token in SpUtils and opens MainActivity. The focus listeners
 * only swap each field's icon between its active and default image. A reply that reports failure
 * and a network failure each show a toast; a reply without a body or with a code other than 200
 * does nothing. The screen finishes only after a successful login.
 */
package com.example.jingw.jingweirecyle.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.LoginBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 登录界面
 */

public class LoginActivity extends BaseActivity {


    @BindView(R.id.account_iv)
    ImageView accountIv;
    @BindView(R.id.pwd_iv)
    ImageView pwdIv;
    @BindView(R.id.login_name_et)
    EditText loginNameEt;
    @BindView(R.id.login_pwd_et)
    EditText loginPwdEt;
    @BindView(R.id.login_btn)
    Button loginBtn;

    private String name;
    private String pwd;
    /**
     * Created in create and used later from the network callback to store the token and the chosen
     * house.
     */
    private SpUtils spUtils;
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
        return R.layout.activity_login;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        spUtils = new SpUtils(this);
        loginNameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    accountIv.setImageResource(R.mipmap.ic_login_account);
                }else{
                    accountIv.setImageResource(R.mipmap.ic_login_account_default);
                }
            }
        });
        loginPwdEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    pwdIv.setImageResource(R.mipmap.ic_login_pwd);
                }else{
                    pwdIv.setImageResource(R.mipmap.ic_login_pwd_default);
                }
            }
        });
    }

    @OnClick(R.id.login_btn)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                name = loginNameEt.getText().toString();
                pwd = loginPwdEt.getText().toString();
                // Both fields must be non-empty; a name of "a" with an empty password shows the
                // toast and sends nothing, while text made only of spaces still passes.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(pwd)){
                    loginApp(name,pwd);
                }else{
                    ToastUtil.showLongToast("请输入账号或密码！");
                }
                break;
        }
    }

    private void loginApp(String name, String pwd) {
        NetWork.newInstance().loginApp(name, pwd, new retrofit2.Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                // Both a body and HTTP 200 are needed; any other reply is dropped with no message
                // to the user.
                if (response.body() != null && response.code() == 200){
                    if (response.body().isResult()){
                        spUtils.putBoolean("IS_LOGIN",true);
                        // The token stored here is the ACCESS_TOKEN value that
                        // ExchangeRecordActivity reads for its requests.
                        spUtils.putString("ACCESS_TOKEN",response.body().getContent().getAppUserToken());
                        spUtils.commit();
                        // With more than one house, the list goes to MainActivity, which shows
                        // LocationDialog. With exactly one, its key and name are stored as
                        // LOCATION_ID and LOCATION_ADRESS and MainActivity starts without a list.
                        // With none, MainActivity also starts without a list.
                        if (response.body().getContent().getHouseList().size() > 1){
                            IntentUtil.startActivity(LoginActivity.this, MainActivity.getIntent(response.body().getContent().getHouseList()));
                        }else if (response.body().getContent().getHouseList().size() == 1){
                            spUtils.putString("LOCATION_ID",response.body().getContent().getHouseList().get(0).getDicKey());
                            spUtils.putString("LOCATION_ADRESS",response.body().getContent().getHouseList().get(0).getDicValue());
                            spUtils.commit();
                            IntentUtil.startActivityWithoutParam(LoginActivity.this,MainActivity.class);
                        }else {
                            IntentUtil.startActivityWithoutParam(LoginActivity.this,MainActivity.class);
                        }
                        // Finishing after MainActivity starts keeps back navigation from returning
                        // to this screen.
                        finish();
                    }else{
                        ToastUtil.showShortToast("密码或账号错误");
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }
}
