/*
 * Runs an inspection-scoring screen for one rubbish bag, whose id arrives in the launching intent.
 * create reads the saved address, location id and access token. It then fills the header and sends
 * three independent requests: user details, bag type, and points for the current score. Tapping a
 * score in the 10-to-1 grid stores it and asks for the points again. Each photo picked through
 * ImagePicker is uploaded straight away, and the returned id is added to the shared colon-joined
 * resourceIdStr. Submit sends the score and those ids. On a lost login, any of the four lookup or
 * submit calls clears the saved login and moves to LoginActivity.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.listview.GridAdapter;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.UploadCheckImageParams;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CheckUserBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ImageModel;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RubbishPointBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RubbishTypeBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SubmitCheckResultBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UploadImageBean;
import com.example.jingw.jingweirecyle.impl.ImageClickListener;
import com.example.jingw.jingweirecyle.util.ImageLoaderUtil;
import com.example.jingw.jingweirecyle.util.IntegerUtil;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;
import com.example.jingw.jingweirecyle.view.GlideImageLoader;
import com.example.jingw.jingweirecyle.view.ImageUploadView;
import com.example.jingw.jingweirecyle.view.MultiGridView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing ImageClickListener lets ivLoad call back into this activity when its add or delete
 * controls are tapped.
 */
public class CheckEvaluateActivity extends BaseActivity implements ImageClickListener {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.check_village_tv)
    TextView checkVillageTv;
    @BindView(R.id.check_card_number_tv)
    TextView checkCardNumberTv;
    @BindView(R.id.check_user_name_tv)
    TextView checkUserNameTv;
    @BindView(R.id.rubbish_number_tv)
    TextView rubbishNumberTv;
    @BindView(R.id.check_location_tv)
    TextView checkLocationTv;
    @BindView(R.id.rubbish_type_tv)
    TextView rubbishTypeTv;
    @BindView(R.id.check_user_point_tv)
    TextView checkUserPointTv;
    @BindView(R.id.score_gv)
    MultiGridView scoreGv;
    @BindView(R.id.rubbish_point_tv)
    TextView rubbishPointTv;
    @BindView(R.id.iv_load)
    ImageUploadView ivLoad;
    @BindView(R.id.submit_result_tv)
    TextView submitResultTv;

    /**
     * Passed to startActivityForResult in addImageClickListener and checked in onActivityResult,
     * so only results from that picker launch are read.
     */
    private static final int REQUEST_CODE_PHOTO = 121;

    private SpUtils spUtils;
    private String accessToken;
    private String adress;
    private String houseId;
    private String rubbishBagId;
    private List<String> gridList;
    private GridAdapter gridAdapter;
    /**
     * Holds the tapped grid entry as text, such as "7". It stays null until the first tap, so the
     * first points query and an early submit both see null.
     */
    private String score;
    /**
     * Each successful upload adds its id followed by ':', for example "12:34:". Submit strips the
     * final colon, and delImageClickListener rebuilds the whole buffer.
     */
    private StringBuffer resourceIdStr;
    /**
     * Only the photos from the latest pick: it is cleared on each picker result before new models
     * are added.
     */
    private ArrayList<ImageModel> list = new ArrayList<>();

    private ImagePicker imagePicker;
    ImageItem mImageItem;


    /**
     * Builds the launch intent. The bag id is stored under the same RUBBISH_BAG_ID key that create
     * reads back.
     */
    public static Intent getIntent(String rubbishId) {
        Intent intent = IntentUtil.getIntent(CheckEvaluateActivity.class);
        intent.putExtra("RUBBISH_BAG_ID", rubbishId);
        return intent;
    }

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
        return R.layout.activity_check_evaluate;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        // The stored values must be read before the toolbar text and the requests below use them.
        spUtils = new SpUtils(this);
        resourceIdStr=new StringBuffer();
        adress =  spUtils.getString("LOCATION_ADRESS");
        houseId =  spUtils.getString("LOCATION_ID");
        accessToken = spUtils.getString("ACCESS_TOKEN");
        // This no-argument getIntent() is the activity's own launching intent, not the static
        // builder above.
        rubbishBagId = getIntent().getStringExtra("RUBBISH_BAG_ID");


        toolbarLoc.setText(adress);
        toolbarTitle.setText("巡检评分");
        rubbishNumberTv.setText("垃圾袋编号：" + rubbishBagId);

        // initData creates gridAdapter, so it has to run before setAdapter, which would otherwise
        // receive null.
        initData();
        scoreGv.setAdapter(gridAdapter);

        getUserInfo(accessToken, rubbishBagId);
        // score is still null at this point, so the first points request carries no chosen score.
        getRubbishPoint(accessToken, rubbishBagId, houseId, score);
        getRubbishType(accessToken, rubbishBagId);

        // The picker is configured here, before any add tap, because addImageClickListener relies
        // on imagePicker being set.
        initImagePicker();
        // Thumbnails are 80dp converted to pixels for this screen, shown three per row with delete
        // controls enabled.
        ivLoad.setImageClickListener(this)
                .setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(true)
                .setOneLineShowNum(3)
                .setPicSize(ImageUploadView.dp2px(CheckEvaluateActivity.this, 80));


        //初始化事件
        scoreGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selection is marked in the adapter, and the score comes from the same position
                // in gridList. Position 0 gives "10" and position 9 gives "1", and the points are
                // then queried again with that score.
                if (gridAdapter != null) {
                    gridAdapter.setSelectPosition(position);
                }
                score = gridList.get(position);
                getRubbishPoint(accessToken, rubbishBagId, houseId, score);
            }
        });
    }


    /**
     * Fills gridList with the selectable scores as text, from highest to lowest.
     */
    private void initData() {
        gridList = new ArrayList<>();
        // i runs from 11 down to 2 and i - 1 is added, so the list is "10", "9", …, "1": ten
        // entries, with index 0 holding the top score.
        for (int i = 11; i > 1; i--) {
            gridList.add((i - 1) + "");
        }
        gridAdapter = new GridAdapter(CheckEvaluateActivity.this, gridList);
    }

    @OnClick({R.id.toolbar_back, R.id.submit_result_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.submit_result_tv:
                // Stays null when no upload has succeeded, so no image ids are sent.
                String imageIds=null;

                // drop the trailing ':' separator
                if (!TextUtils.isEmpty(resourceIdStr.toString())){
                    // With "12:34:" this yields "12:34"; the buffer itself is left unchanged, so
                    // submitting again sends the same ids.
                    imageIds = resourceIdStr.toString().substring(0, resourceIdStr.toString().length() - 1);
                }
                // score is parsed from the tapped grid text, so it is null when nothing was
                // tapped.
                submitCheckResult(accessToken, rubbishBagId, houseId, IntegerUtil.parseInt(score),imageIds);
                break;
        }
    }

    /**
     * Fills the village, card number, name, total points and address fields when a 200 response
     * reports a true result. A 200 response with a false result changes nothing.
     */
    private void getUserInfo(String token, String qrcodeId) {
        NetWork.newInstance().getCheckUserInfo(token, qrcodeId, new Callback<CheckUserBean>() {
            @Override
            public void onResponse(Call<CheckUserBean> call, Response<CheckUserBean> response) {
                if (response.body() != null) {
                    if (response.code() == 200) {
                        if (response.body().isResult()) {
                            checkVillageTv.setText(response.body().getContent().getHouseName());
                            checkCardNumberTv.setText("卡号：" + response.body().getContent().getEntityNo());
                            checkUserNameTv.setText(response.body().getContent().getName());
                            checkUserPointTv.setText("总积分：" + response.body().getContent().getPoints());
                            checkLocationTv.setText("地址：" + response.body().getContent().getHouseAddress());
                        }
                    } else {
                        // Only a non-200 response with a body reaches these codes. 20001 shows a
                        // toast. 20002 and 20003 end the session. Any other code is ignored.
                        switch (response.body().getCode()) {
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                // Login flag and token are cleared and committed before
                                // LoginActivity starts, so the next screen reads a logged-out
                                // state; finish then removes this screen from the stack.
                                spUtils.putBoolean("IS_LOGIN", false);
                                spUtils.putString("ACCESS_TOKEN", null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(CheckEvaluateActivity.this, LoginActivity.class);
                                finish();
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckUserBean> call, Throwable t) {
                // Any transport failure only shows a toast, and the fields keep their earlier
                // text.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Shows the bag's type label on a 200 response with a true result, and handles error codes the
     * same way as getUserInfo.
     */
    private void getRubbishType(String token, String qrcodeId) {
        NetWork.newInstance().getRubbishType(token, qrcodeId, new Callback<RubbishTypeBean>() {
            @Override
            public void onResponse(Call<RubbishTypeBean> call, Response<RubbishTypeBean> response) {
                if (response.body() != null) {
                    if (response.code() == 200) {
                        if (response.body().isResult()) {
                            rubbishTypeTv.setText("垃圾类型：" + response.body().getContent().getDicValue());
                        }
                    } else {
                        switch (response.body().getCode()) {
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                spUtils.putBoolean("IS_LOGIN", false);
                                spUtils.putString("ACCESS_TOKEN", null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(CheckEvaluateActivity.this, LoginActivity.class);
                                finish();
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<RubbishTypeBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Unlike getUserInfo and getRubbishType, the error codes are read here (and in
     * submitCheckResult) only on a 200 response whose result is false. Any non-200 response is
     * ignored.
     */
    private void getRubbishPoint(String token, String qrcodeId, String houseId, String score) {
        NetWork.newInstance().getRubbishPoint(token, qrcodeId, houseId, score, new Callback<RubbishPointBean>() {
            @Override
            public void onResponse(Call<RubbishPointBean> call, Response<RubbishPointBean> response) {
                if (response.body() != null) {
                    if (response.code() == 200) {
                        if (response.body().isResult()) {
                            // Each score change fires a new request, so the shown points come from
                            // whichever response arrives last.
                            rubbishPointTv.setText("本次积分：" + response.body().getContent().getPoint());
                        } else {
                            switch (response.body().getCode()) {
                                case "20001":
                                    ToastUtil.showShortToast("未登录");
                                    break;
                                case "20002":
                                case "20003":
                                    ToastUtil.showShortToast("请重新登陆");
                                    spUtils.putBoolean("IS_LOGIN", false);
                                    spUtils.putString("ACCESS_TOKEN", null);
                                    spUtils.commit();
                                    IntentUtil.startActivityWithoutParam(CheckEvaluateActivity.this, LoginActivity.class);
                                    finish();
                                    break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<RubbishPointBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * imageIds is the colon-joined list of uploaded image ids, or null.
     */
    private void submitCheckResult(String token, String qrcodeId, String houseId, int score,String imageIds) {
        // Sends the parsed score and the colon-joined ids for this bag and house.
        NetWork.newInstance().submitCheckResult(token, qrcodeId, houseId, score,imageIds, new Callback<SubmitCheckResultBean>() {
            @Override
            public void onResponse(Call<SubmitCheckResultBean> call, Response<SubmitCheckResultBean> response) {
                if (response.body() != null) {
                    if (response.code() == 200) {
                        if (response.body().isResult()) {
                            ToastUtil.showShortToast("提交成功");
                            // The screen closes on a true result, or for a lost login below. Every
                            // other case leaves it open.
                            finish();
                        } else {
                            switch (response.body().getCode()) {
                                case "20001":
                                    ToastUtil.showShortToast("未登录");
                                    break;
                                case "20002":
                                case "20003":
                                    ToastUtil.showShortToast("请重新登陆");
                                    spUtils.putBoolean("IS_LOGIN", false);
                                    spUtils.putString("ACCESS_TOKEN", null);
                                    spUtils.commit();
                                    IntentUtil.startActivityWithoutParam(CheckEvaluateActivity.this, LoginActivity.class);
                                    finish();
                                    break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SubmitCheckResultBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }


    /**
     * Each photo is uploaded on its own as soon as it is picked. Ids are appended in the order the
     * responses arrive, not the order the photos were picked, and each is also kept on its photo.
     */
    private void uploadCheckImage(String token, final ImageModel imageModel) {
        // The request carries the token and the photo's local path.
        UploadCheckImageParams uploadCheckImageParams = new UploadCheckImageParams();
        uploadCheckImageParams.setAccess_token(token);
        uploadCheckImageParams.setCheckImage(imageModel.getImg());
        NetWork.newInstance().uploadCheckImage(uploadCheckImageParams.getRequestParams(), new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                if (response.body() != null) {
                    if (response.code() == 200) {
                        if (response.body().isResult()) {
                            ToastUtil.showShortToast("图片上传成功！");
                            // The id is also stored on the model, so delImageClickListener can
                            // rebuild the buffer from the photos still shown.
                            resourceIdStr.append(response.body().getContent().getId()+":");
                            imageModel.setId(response.body().getContent().getId());
                        } else {
                            // A failed upload leaves the model's id null, so the photo stays
                            // visible but its id is never submitted.
                            ToastUtil.showShortToast("图片上传失败！");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Sets single selection, a camera button and circular cropping. The crop frame is 800 by 800
     * pixels and the saved file is 1000 by 1000 pixels. getInstance returns the library's shared
     * picker, so these settings also apply to other screens that use it.
     */
    void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_CODE_ITEMS for REQUEST_CODE_PHOTO is handled. Every result still reaches
        // super afterwards.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_PHOTO) {
                // The picked items arrive as a serializable extra and are cast back to the list
                // type the picker stores.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    mImageItem = images.get(0);
                    // Clearing here means only this pick's models are handed to ivLoad.addImage
                    // below.
                    list.clear();
                    for (int i = 0; i < images.size(); i++) {
                        ImageModel imageModel = new ImageModel();
                        imageModel.setImg(images.get(i).path);
                        list.add(imageModel);
                        // Each upload starts before the thumbnail is added, and its id is filled
                        // in later when the response arrives.
                        uploadCheckImage(accessToken, imageModel);
                    }
                    ivLoad.addImage(list);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void addImageClickListener() {
        // The limit is nine photos in total, so with three shown the picker allows six more.
        imagePicker.setSelectLimit(9 - ivLoad.getImageList().size());
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }

    @Override
    public void showImageClickListener(ArrayList<ImageModel> list, int position) {

    }

    /**
     * Removes the thumbnail, and rebuilds resourceIdStr from the ids of the photos still shown, so
     * the removed photo's id is not submitted.
     */
    @Override
    public void delImageClickListener(int position) {
        // A photo whose upload is still pending has a null id and is skipped here. If that upload
        // later succeeds, its id is still appended by uploadCheckImage.
        ivLoad.delImage(position);
        resourceIdStr.setLength(0);
        for (ImageModel imageModel : ivLoad.getImageList()) {
            if (imageModel.getId() != null) {
                resourceIdStr.append(imageModel.getId()+":");
            }
        }
    }
}
