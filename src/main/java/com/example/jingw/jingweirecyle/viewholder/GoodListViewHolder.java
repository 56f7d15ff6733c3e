/*
 * Binds one exchangeable good to a list row and lets the user change its quantity and put it in
 * the exchange cart, reporting each change through EventBusUtil. setItem copies the good's name,
 * points, image, count and added flag into the views, and it must run before any click because
 * OnClick reads and writes mItemBean. Clicks reach OnClick through the view bindings. Each branch
 * reads the current count back from goodsNumTv, writes the new count to both the text and the
 * good, and posts an event keyed by the good's id. Because the count and flag are stored on the
 * good itself, a row later rebound to the same good shows the same state.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.ImageUtils;
import com.example.jingw.jingweirecyle.util.IntegerUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.ToastUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

/**
 * One shop item row. The quantity is shown in goodsNumTv's text and kept on the good. isAdd records
 * whether this item is in the cart, and update events are posted only while it is set.
 */
public class GoodListViewHolder extends BaseViewHolder {

    @BindView(R.id.shop_goods_iv)
    ImageView shopGoodsIv;
    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;
    @BindView(R.id.goods_point_tv)
    TextView goodsPointTv;
    @BindView(R.id.decrease_goods_tv)
    Button decreaseGoodsTv;
    @BindView(R.id.goods_num_tv)
    TextView goodsNumTv;
    @BindView(R.id.increase_goods_tv)
    Button increaseGoodsTv;
    @BindView(R.id.add_in_cart_btn)
    Button addInCartBtn;

    /**
     * The good from the last setItem call; clicks change its num and add flag in place rather than
     * on a copy.
     */
    private GoodBean.ContentBean mItemBean;
    private int mPosition;
    /**
     * Copy of the good's added flag, taken in setItem and written together with mItemBean.setAdd
     * by every branch that changes it.
     */
    private boolean isAdd;

    public GoodListViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Shows the name, the points, the good's count and cart state, and the first resource's image.
     * The image is cleared when the resource list is empty.
     */
    public void setItem(GoodBean.ContentBean item, int position) {
        mItemBean = item;
        mPosition = position;
        goodsNameTv.setText(mItemBean.getName());
        goodsPointTv.setText(mItemBean.getPoint() + "积分");
        // Only the first resource's URL is used; clearing in the other case keeps a reused row
        // from keeping the image of the good it showed before.
        if (!ListUtil.isEmpty(mItemBean.getResources())) {
            ImageUtils.loadImage(mItemBean.getResources().get(0).getResourceUrl(), shopGoodsIv);
        } else {
            Glide.clear(shopGoodsIv);
        }
        // Count and flag come from the good, which the click branches keep up to date, so the row
        // reflects earlier clicks.
        goodsNumTv.setText(String.valueOf(mItemBean.getNum()));
        isAdd = mItemBean.isAdd();
        // An added good's button is disabled; only the decrease branch reaching 0 makes it
        // clickable again.
        addInCartBtn.setClickable(!isAdd);
        addInCartBtn.setBackgroundColor(UIUtil.getColor(isAdd ? R.color.background_color : R.color.search_btn_color));
        addInCartBtn.setText(isAdd ? "已加入" : "加入兑换车");
    }

    /**
     * Inflates shop_info_item against parent; its ids must match the ones the bindings look up.
     */
    public static GoodListViewHolder newInstance(@NonNull ViewGroup parent) {
        return new GoodListViewHolder(UIUtil.inflate(R.layout.shop_info_item, parent));
    }

    @OnClick({R.id.decrease_goods_tv, R.id.increase_goods_tv, R.id.add_in_cart_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.decrease_goods_tv:
                // The count is taken from the shown text, not from the good. For example, with
                // text 3 and the good added, the text becomes 2, the good's num becomes 2, and one
                // minus event is posted.
                int cartNum = IntegerUtil.parseInt(goodsNumTv.getText().toString());
                cartNum--;
                // Reached when the shown count was already 0: the text is reset to 0, a toast is
                // shown, and neither the good nor the cart is touched.
                if (0 > cartNum) {
                    goodsNumTv.setText("0");
                    ToastUtil.showShortToast("商品数量不能小于0！");
                } else {
                    // Example: text 1 with the good added posts one zero event, clears the flag,
                    // restores the add button and shows 0; if the good was not added, only the
                    // text and the good's count change.
                    if (cartNum == 0) {
                        // isAdd is cleared before the check below, so reaching 0 posts only the
                        // zero event and never a minus update, and only for an added item.
                        //所有商品减为0时，根据商品id移除购物车内数据
                        if (isAdd) {
                            EventBusUtil.postGoodZero(mItemBean.getId(), cartNum, mItemBean.getPoint());
                        }
                        isAdd = false;
                        mItemBean.setAdd(false);
                        addInCartBtn.setClickable(true);
                        addInCartBtn.setBackgroundColor(UIUtil.getColor(R.color.search_btn_color));
                        addInCartBtn.setText("加入兑换车");
                    }
                    // The text and the good both take the new count, so a rebind after scrolling
                    // shows it.
                    goodsNumTv.setText(String.valueOf(cartNum));
                    mItemBean.setNum(cartNum);
                    if (isAdd) {
                        //减少商品数量之后，根据商品id更新购物车内数据
                        EventBusUtil.postGoodMinusInfo(mItemBean.getId(), cartNum, mItemBean.getPoint());
                    }
                }
                break;
            case R.id.increase_goods_tv:
                // The same read as the decrease branch. For example, text 0 becomes 1; if the good
                // is not yet added, only the row and the good change, and the cart learns the
                // count when the add button is pressed.
                cartNum = IntegerUtil.parseInt(goodsNumTv.getText().toString());
                cartNum++;
                goodsNumTv.setText(String.valueOf(cartNum));
                mItemBean.setNum(cartNum);
                if (isAdd) {
                    //当点击商品增加后，根据商品id更新已加入购物车商品的数据
                    EventBusUtil.postGoodPlusInfo(mItemBean.getId(), cartNum, mItemBean.getPoint(), mItemBean.getName());
                }
                break;
            case R.id.add_in_cart_btn:
                // The cart event carries the count shown at this moment and the first resource's
                // URL, or an empty URL when the good has no resources.
                isAdd = true;
                mItemBean.setAdd(true);
                String imageUrl = "";
                if (!ListUtil.isEmpty(mItemBean.getResources())) {
                    imageUrl = mItemBean.getResources().get(0).getResourceUrl();
                }
                EventBusUtil.postGoodCartInfo(mItemBean.getId(),
                        IntegerUtil.parseInt(goodsNumTv.getText().toString()), mItemBean.getPoint(), mItemBean.getName(), imageUrl);
                // The button is disabled after adding, so this branch posts at most once per added
                // state; later count changes reach the cart through the plus, minus and zero
                // events instead.
                addInCartBtn.setBackgroundColor(UIUtil.getColor(R.color.background_color));
                addInCartBtn.setText("已加入");
                addInCartBtn.setClickable(false);
                break;
        }
    }
}
