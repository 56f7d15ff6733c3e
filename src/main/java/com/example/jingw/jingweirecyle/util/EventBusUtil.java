/*
 * Builds one event object per call, fills it from the arguments and hands it to the process-wide
 * default EventBus, so UI code can notify subscribers without holding references to them. Each
 * method creates a fresh bean, so posted events share no state between calls. Every method except
 * the refresh one uses post, which reaches only subscribers registered at that moment. The refresh
 * event is posted sticky, so a subscriber that registers later still receives it. Nothing here
 * registers or unregisters subscribers.
 */
package com.example.jingw.jingweirecyle.util;

import com.example.jingw.jingweirecyle.event.CarDecreaseEventBean;
import com.example.jingw.jingweirecyle.event.CarIncreaseEventBean;
import com.example.jingw.jingweirecyle.event.CarZeroEventBean;
import com.example.jingw.jingweirecyle.event.DeleteGoodsEventBean;
import com.example.jingw.jingweirecyle.event.GoodSumCartEventBean;
import com.example.jingw.jingweirecyle.event.GoodSumMinusEventBean;
import com.example.jingw.jingweirecyle.event.GoodSumPlusEventBean;
import com.example.jingw.jingweirecyle.event.GoodSumZeroEventBean;
import com.example.jingw.jingweirecyle.event.GoodsAvailableEventBean;
import com.example.jingw.jingweirecyle.event.GoodsUnableEventBean;
import com.example.jingw.jingweirecyle.event.ReLoginEventBean;
import com.example.jingw.jingweirecyle.event.RubbishTypeEventBean;
import com.example.jingw.jingweirecyle.event.RubbishTypeRefreshEventBean;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {
    /**
     * 选择垃圾分类
     *
     * @param name
     * @param color
     */
    public static void selectRubbishType(String name, String color, String id, int type) {
        // Carries all four arguments on one bean; here the id travels as a String, unlike the int
        // ids of every other event below.
        RubbishTypeEventBean rubbishTypeEventBean = new RubbishTypeEventBean();
        rubbishTypeEventBean.setColor(color);
        rubbishTypeEventBean.setName(name);
        rubbishTypeEventBean.setId(id);
        rubbishTypeEventBean.setType(type);
        EventBus.getDefault().post(rubbishTypeEventBean);
    }

    /**
     * 重新登录成功
     */
    public static void postReLogin() {
        ReLoginEventBean reLoginEventBean = new ReLoginEventBean();
        // No fields are set; subscribers react to the event's class alone.
        EventBus.getDefault().post(reLoginEventBean);
    }

    public static void postRubbishTypeRefresh() {
        RubbishTypeRefreshEventBean rubbishTypeRefreshEventBean = new RubbishTypeRefreshEventBean();
        // postSticky keeps this latest instance in the bus and also delivers it to subscribers
        // that register afterwards, until another sticky post of the same class replaces it or it
        // is removed.
        EventBus.getDefault().postSticky(rubbishTypeRefreshEventBean);
    }

    /**
     * Unlike the minus and zero variants, this event also carries the name.
     */
    public static void postGoodPlusInfo(int id, int num, int point, String name) {
        GoodSumPlusEventBean goodSumEventBean = new GoodSumPlusEventBean();
        goodSumEventBean.setId(id);
        goodSumEventBean.setName(name);
        goodSumEventBean.setNum(num);
        goodSumEventBean.setPoint(point);
        EventBus.getDefault().post(goodSumEventBean);
    }

    public static void postGoodMinusInfo(int id, int num, int point) {
        GoodSumMinusEventBean goodSumEventBean = new GoodSumMinusEventBean();
        goodSumEventBean.setNum(num);
        goodSumEventBean.setPoint(point);
        goodSumEventBean.setId(id);
        EventBus.getDefault().post(goodSumEventBean);

    }

    /**
     * Same fields as the plus event, with imageUrl stored in the bean's resource URL field.
     */
    public static void postGoodCartInfo(int id, int num, int point, String name, String imageUrl) {
        GoodSumCartEventBean goodSumEventBean = new GoodSumCartEventBean();
        goodSumEventBean.setId(id);
        goodSumEventBean.setName(name);
        goodSumEventBean.setNum(num);
        goodSumEventBean.setPoint(point);
        goodSumEventBean.setResourceUrl(imageUrl);
        EventBus.getDefault().post(goodSumEventBean);
    }

    public static void postGoodZero(int id, int num, int point) {
        GoodSumZeroEventBean goodSumZeroEventBean = new GoodSumZeroEventBean();
        goodSumZeroEventBean.setId(id);
        goodSumZeroEventBean.setNum(num);
        goodSumZeroEventBean.setPoint(point);
        EventBus.getDefault().post(goodSumZeroEventBean);
    }

    /**
     * The car events carry id and point; only the increase event adds a name and an image URL, and
     * none of them sets a count.
     */
    public static void postCarIncrease(int id, int point, String name, String imageUrl) {
        CarIncreaseEventBean carIncreaseEventBean = new CarIncreaseEventBean();
        carIncreaseEventBean.setId(id);
        carIncreaseEventBean.setPoint(point);
        carIncreaseEventBean.setName(name);
        carIncreaseEventBean.setImageUrl(imageUrl);
        EventBus.getDefault().post(carIncreaseEventBean);
    }

    public static void postCarDecrease(int id, int point) {
        CarDecreaseEventBean carDecreaseEventBean = new CarDecreaseEventBean();
        carDecreaseEventBean.setPoint(point);
        carDecreaseEventBean.setId(id);
        EventBus.getDefault().post(carDecreaseEventBean);
    }

    public static void postCarZero(int id, int point) {
        CarZeroEventBean carZeroEventBean = new CarZeroEventBean();
        carZeroEventBean.setId(id);
        carZeroEventBean.setPoint(point);
        EventBus.getDefault().post(carZeroEventBean);
    }

    /**
     * Sends the same id, num and point trio as the zero event but on its own bean type, so
     * subscribers tell the cases apart by class.
     */
    public static void postGoodAvailable(int id, int num, int point) {
        GoodsAvailableEventBean goodsAvailableEventBean = new GoodsAvailableEventBean();
        goodsAvailableEventBean.setId(id);
        goodsAvailableEventBean.setNum(num);
        goodsAvailableEventBean.setPoint(point);
        EventBus.getDefault().post(goodsAvailableEventBean);
    }

    /**
     * Passes the caller's fromItem flag through unchanged alongside id, num and point.
     */
    public static void postGoodUnable(int id, int num, int point, boolean fromItem) {
        GoodsUnableEventBean goodsUnableEventBean = new GoodsUnableEventBean();
        goodsUnableEventBean.setId(id);
        goodsUnableEventBean.setNum(num);
        goodsUnableEventBean.setFromItem(fromItem);
        goodsUnableEventBean.setPoint(point);
        EventBus.getDefault().post(goodsUnableEventBean);
    }

    /**
     * Carries only id and point.
     */
    public static void postDeleteGood(int id, int point) {
        DeleteGoodsEventBean deleteGoodsEventBean = new DeleteGoodsEventBean();
        deleteGoodsEventBean.setId(id);
        deleteGoodsEventBean.setPoint(point);
        EventBus.getDefault().post(deleteGoodsEventBean);
    }
}
