/*
 * Robolectric tests of the exchange flow, each starting from the launcher, signing in as staff1
 * and running against the stub server that AppTestBase starts fresh for each test. Helpers chain
 * the screens: openShop goes through the resident search to ShopActivity, cartWith adds daily
 * goods and opens ExchangeCarActivity, and confirm presses buy and then the dialog's confirm
 * button. UI checks read texts and rows of attached views after idling the main looper or polling
 * with waitUntil. resident, orders and order call the stub server directly with the app's stored
 * token to check or seed its state.
 */
package com.example.jingw.jingweirecyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.activity.ExchangeCarActivity;
import com.example.jingw.jingweirecyle.activity.ExchangeRecordActivity;
import com.example.jingw.jingweirecyle.activity.MainActivity;
import com.example.jingw.jingweirecyle.activity.ScanActivity;
import com.example.jingw.jingweirecyle.activity.SelectRecoverTypeActivity;
import com.example.jingw.jingweirecyle.activity.ShopActivity;
import com.example.jingw.jingweirecyle.activity.ShopDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Exchange: find the resident, shop by goods type, cart, buying, order detail, exchange records. */
public class ExchangeTest extends AppTestBase {

    // ---- find the resident ----

    @Test
    public void searchOrScanOpensShopForResident() throws Exception {
        // Searching by card is checked first, and the same search screen is then reused for the
        // scan path.
        SelectRecoverTypeActivity select = openSearch(R.id.exchange_ll);
        assertEquals("人工兑换", text(select, R.id.toolbar_title));
        ShopActivity shop = shopFromSearch(select, "JW0001");
        assertEquals("李明", text(shop, R.id.shop_user_name_tv));

        // The scan button only starts ScanActivity; receiveResult hands the search screen a
        // scanned code as if the scanner had returned it. The shop opens only after the lookup
        // reply arrives, hence the wait for a started activity.
        click(select, R.id.scan_btn);
        Intent scan = shadowOf(select).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(select).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "JW0002"));
        waitUntil(() -> shadowOf(select).peekNextStartedActivity() != null);
        assertEquals("王芳", text(loaded(next(select, ShopActivity.class)), R.id.shop_user_name_tv));
    }

    @Test
    public void scanOfUnknownCardOpensNothing() throws Exception {
        SelectRecoverTypeActivity select = openSearch(R.id.exchange_ll);
        click(select, R.id.scan_btn);
        Intent scan = shadowOf(select).getNextStartedActivity();
        // JW9999 matches no resident, so the search must show the toast and start no activity.
        shadowOf(select).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "JW9999"));
        waitForToast("无效编码！");
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    // ---- shop ----

    @Test
    public void shopShowsResidentAndGoodsOfEachType() throws Exception {
        ShopActivity shop = openShop("JW0001");
        assertEquals("阳光花园", text(shop, R.id.shop_village_tv));
        assertEquals("JW0001", text(shop, R.id.shop_card_number_tv));
        assertEquals("总积分：500", text(shop, R.id.shop_user_point_tv));
        TabLayout tabs = shop.findViewById(R.id.shop_tabs);
        // Each of the three tabs is checked by its title and by one good on its page, together
        // with that good's points text.
        assertEquals(3, tabs.getTabCount());
        String[][] goods = {{"日用品", "洗衣液", "300积分"}, {"粮油", "大米", "400积分"}, {"文具", "笔记本", "50积分"}};
        for (int i = 0; i < 3; i++) {
            assertEquals(goods[i][0], tabs.getTabAt(i).getText());
            RecyclerView list = page(shop, i);
            // Pages fill from server replies, so each waits for rows before it looks for the good.
            waitUntil(() -> list.getChildCount() > 0);
            View first = row(list, goods[i][1]);
            assertEquals(goods[i][2], ((TextView) first.findViewById(R.id.goods_point_tv)).getText().toString());
        }
        // The adapter holds one row beyond the goods, so the subtraction shows the first page
        // lists three goods.
        assertEquals(3, page(shop, 0).getAdapter().getItemCount() - 1);
        ImageView image = row(page(shop, 0), "洗衣液").findViewById(R.id.shop_goods_iv);
        // The picture arrives asynchronously, so the check waits for a drawable instead of reading
        // it at once.
        waitUntil(() -> image.getDrawable() != null);
    }

    @Test
    public void goodsPageOnScrolling() throws Exception {
        ShopActivity shop = openShop("JW0001");
        RecyclerView list = page(shop, 2);
        // On page 2, an item count of 11 is ten goods plus the extra row. Scrolling to that last
        // position must load more, and one more good makes 12.
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(10);
        idle();
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void countsAndCartBar() throws Exception {
        ShopActivity shop = openShop("JW0001");
        View paste = row(page(shop, 0), "牙膏");
        // Raising the count alone must not touch the cart bar; the bar stays at 0 until the good
        // is added.
        tap(paste, R.id.increase_goods_tv);
        assertEquals("2", ((TextView) paste.findViewById(R.id.goods_num_tv)).getText().toString());
        assertEquals("已选0个商品，共计：0分", text(shop, R.id.sum_goods_info_tv));
        tap(paste, R.id.add_in_cart_btn);
        assertEquals("已加入", ((TextView) paste.findViewById(R.id.add_in_cart_btn)).getText().toString());
        // Once the good is added, the bar follows the row's count. 牙膏 at 120 points each gives 2 ×
        // 120 = 240, a count of 3 gives 360, and going back to 2 gives 240.
        assertEquals("已选2个商品，共计：240分", text(shop, R.id.sum_goods_info_tv));
        tap(paste, R.id.increase_goods_tv);
        assertEquals("已选3个商品，共计：360分", text(shop, R.id.sum_goods_info_tv));
        tap(paste, R.id.decrease_goods_tv);
        assertEquals("已选2个商品，共计：240分", text(shop, R.id.sum_goods_info_tv));
        tap(row(page(shop, 2), "笔记本"), R.id.add_in_cart_btn);
        // A good from another tab adds to the same bar: 笔记本 at its default count of 1 adds 50,
        // giving 3 goods and 240 + 50 = 290.
        assertEquals("已选3个商品，共计：290分", text(shop, R.id.sum_goods_info_tv));
    }

    /** A row reused for another good shows that good's own count and cart state. */
    @Test
    public void scrolledRowsKeepTheirOwnGoods() throws Exception {
        ShopActivity shop = openShop("JW0001");
        RecyclerView list = page(shop, 2);
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        View notebook = row(list, "笔记本");
        tap(notebook, R.id.increase_goods_tv);
        tap(notebook, R.id.add_in_cart_btn);
        // Scrolling to position 9 makes the list rebind rows to other goods. None of them may
        // carry 笔记本's count of 2 or its added state, and scrolling back must show both again.
        list.scrollToPosition(9);
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View other = list.getChildAt(i);
            assertNotEquals("笔记本", text(other, R.id.goods_name_tv));
            assertEquals("1", text(other, R.id.goods_num_tv));
            assertEquals("加入兑换车", text(other, R.id.add_in_cart_btn));
        }
        list.scrollToPosition(0);
        idle();
        assertEquals("2", text(row(list, "笔记本"), R.id.goods_num_tv));
        assertEquals("已加入", text(row(list, "笔记本"), R.id.add_in_cart_btn));
    }

    @Test
    public void goodNeverAddedLeavesBarAlone() throws Exception {
        ShopActivity shop = openShop("JW0001");
        // Lowering a good that was never added leaves the bar at zero goods and zero points.
        tap(row(page(shop, 0), "抽纸"), R.id.decrease_goods_tv);
        assertEquals("已选0个商品，共计：0分", text(shop, R.id.sum_goods_info_tv));
    }

    @Test
    public void buyChecksPointsThenChoiceThenOpensCart() throws Exception {
        ShopActivity shop = openShop("JW0001");
        // With nothing in the cart, the buy button only warns.
        click(shop, R.id.buy_goods_tv);
        assertEquals("请选择商品！", ShadowToast.getTextOfLatestToast());
        View soap = row(page(shop, 0), "洗衣液");
        tap(soap, R.id.increase_goods_tv);
        tap(soap, R.id.add_in_cart_btn);
        click(shop, R.id.buy_goods_tv);
        // 洗衣液 costs 300, so a count of 2 needs 600 against the resident's 500 points, and the cart
        // must not open. At a count of 1 (300) the cart does open, carrying that count over.
        assertEquals("您的积分不足！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(shop).getNextStartedActivity());
        tap(soap, R.id.decrease_goods_tv);
        click(shop, R.id.buy_goods_tv);
        ExchangeCarActivity car = cart(shop);
        assertEquals("1", ((TextView) cartRow(car, "洗衣液").findViewById(R.id.goods_num_tv)).getText().toString());
    }

    // ---- cart and order ----

    @Test
    public void cartTotalsFollowTicksAndCounts() throws Exception {
        ExchangeCarActivity car = cartWith("JW0001", "抽纸", "牙膏");
        assertEquals("李明", text(car, R.id.car_user_name_tv));
        assertEquals("总积分：500", text(car, R.id.car_user_point_tv));
        // Cart rows show each good's unit points: 抽纸 costs 60 and 牙膏 costs 120.
        assertEquals("60积分", ((TextView) cartRow(car, "抽纸").findViewById(R.id.goods_point_tv)).getText().toString());
        tap(cartRow(car, "牙膏"), R.id.increase_goods_tv);
        // The total counts only ticked rows, so raising 牙膏 to 2 first leaves the total at 0.
        // Ticking 抽纸 adds 60, ticking 牙膏 adds 2 × 120 = 240 for 300, and lowering 牙膏 to 1 gives
        // 180.
        assertEquals("本次兑换共计：0积分", text(car, R.id.car_info_tv));
        tick(cartRow(car, "抽纸"));
        assertEquals("本次兑换共计：60积分", text(car, R.id.car_info_tv));
        tick(cartRow(car, "牙膏"));
        assertEquals("本次兑换共计：300积分", text(car, R.id.car_info_tv));
        tap(cartRow(car, "牙膏"), R.id.decrease_goods_tv);
        assertEquals("本次兑换共计：180积分", text(car, R.id.car_info_tv));
        tap(cartRow(car, "抽纸"), R.id.decrease_goods_tv);
        // Lowering 抽纸 from 1 warns that the count reached 0 and removes its 60 from the total,
        // leaving 120.
        assertEquals("商品数量已减为0！", ShadowToast.getTextOfLatestToast());
        assertEquals("本次兑换共计：120积分", text(car, R.id.car_info_tv));
    }

    /** Counts changed in the cart stay when its rows are drawn again. */
    @Test
    public void cartCountsStayWhenRedrawn() throws Exception {
        ExchangeCarActivity car = cartWith("JW0001", "抽纸", "牙膏");
        tap(cartRow(car, "牙膏"), R.id.increase_goods_tv);
        // Clicking select-all rebinds the rows, and 牙膏's raised count of 2 must survive that.
        View all = car.findViewById(R.id.goods_select_all_rb);
        all.setPressed(true);
        all.performClick();
        all.setPressed(false);
        // idleFor runs work posted up to 100 ms ahead, so the rows are redrawn before the count is
        // read.
        idleFor(100);
        assertEquals("2", text(cartRow(car, "牙膏"), R.id.goods_num_tv));
    }

    @Test
    public void buyingTickedGoodsCreatesOrderAndShowsIt() throws Exception {
        ExchangeCarActivity car = cartWith("JW0001", "抽纸", "牙膏");
        // Only 抽纸 is ticked and raised to 2, so the order costs 2 × 60 = 120, while 牙膏 stays in
        // the cart unbought.
        tick(cartRow(car, "抽纸"));
        tap(cartRow(car, "抽纸"), R.id.increase_goods_tv);
        confirm(car);
        waitForToast("兑换成功");
        ShopDetailActivity detail = next(car, ShopDetailActivity.class);
        waitUntil(() -> text(detail, R.id.buy_goods_name_tv).length() > 0);
        assertEquals("抽纸 数量：2 积分：120积分\n", text(detail, R.id.buy_goods_name_tv));
        assertEquals("本次兑换共用积分：120", text(detail, R.id.buy_point_tv));
        assertEquals("兑换人：李明", text(detail, R.id.buy_user_name_tv));
        assertEquals("区域名称：阳光花园", text(detail, R.id.goods_house_name_tv));
        assertEquals("居民卡号：JW0001", text(detail, R.id.buy_user_number_tv));
        assertEquals("兑换方式：积分兑换", text(detail, R.id.buy_type_tv));
        assertEquals("兑换状态：已完成", text(detail, R.id.buy_order_status_tv));
        // The server makes the order number and time, so only their prefix and format are checked.
        assertTrue(text(detail, R.id.buy_order_number_tv).startsWith("订单号：DH"));
        assertTrue(text(detail, R.id.buy_order_time_tv).matches("兑换时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // The stub server must have taken the 120 points: 500 − 120 = 380.
        assertEquals(380, resident("r1").get("Points").getAsInt());
    }

    @Test
    public void serverRefusesOrderAboveResidentsPoints() throws Exception {
        // JW0002's resident holds 80 points, and two 抽纸 at 60 come to 120. The shop's check ran at
        // a count of 1 (60), and the count is raised only in the cart.
        ExchangeCarActivity car = cartWith("JW0002", "抽纸");
        tick(cartRow(car, "抽纸"));
        tap(cartRow(car, "抽纸"), R.id.increase_goods_tv);
        confirm(car);
        // No toast is awaited here, so the request gets half a second before the looper is idled
        // to deliver whatever came back.
        Thread.sleep(500);
        idle();
        assertNull(shadowOf(car).getNextStartedActivity());
        assertFalse(car.isFinishing());
        // The resident keeps 80 points, and the server still holds one order, the same total it
        // shows in tests that place none.
        assertEquals(80, resident("r2").get("Points").getAsInt());
        assertEquals(1, orders("").get("total").getAsInt());
    }

    @Test
    public void confirmWithNothingTickedKeepsCart() throws Exception {
        ExchangeCarActivity car = cartWith("JW0001", "抽纸");
        confirm(car);
        assertEquals("请选择商品！", ShadowToast.getTextOfLatestToast());
        assertEquals(3, ((ListView) car.findViewById(R.id.goods_ll)).getAdapter().getCount());
        // Nothing is ordered: the server's order total stays at 1.
        assertEquals(1, orders("").get("total").getAsInt());
    }

    @Test
    public void cartToolbarBackReturnsToShop() throws Exception {
        ExchangeCarActivity car = cartWith("JW0001", "抽纸");
        // The toolbar back button finishes the cart and starts a new ShopActivity for the same
        // resident, whose header must load again.
        click(car, R.id.toolbar_back);
        assertTrue(car.isFinishing());
        assertEquals("李明", text(loaded(next(car, ShopActivity.class)), R.id.shop_user_name_tv));
    }

    // ---- exchange records ----

    @Test
    public void recordsListOrdersAndOpenDetail() throws Exception {
        ExchangeRecordActivity records = openRecords(signIn("staff1"));
        RecyclerView list = records.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        waitUntil(() -> list.getChildCount() > 1);
        View first = list.getChildAt(0);
        assertEquals("阳光花园", text(first, R.id.exchange_house_name_tv));
        assertEquals("兑换人：李明", text(first, R.id.exchange_name_tv));
        assertTrue(text(first, R.id.exchange_tel_tv).startsWith("订单编号：DH20240302160000"));
        assertEquals("居民卡号：JW0001", text(first, R.id.exchange_card_number_tv));
        assertEquals("兑换时间：2024-03-02 16:00:00", text(first, R.id.exchange_time_tv));
        assertEquals("兑换状态：已完成", text(first, R.id.exchange_type_tv));
        // Tapping a record opens its detail, which lists each good on its own line with its count
        // and points.
        first.findViewById(R.id.exchange_recover_ll).performClick();
        ShopDetailActivity detail = next(records, ShopDetailActivity.class);
        waitUntil(() -> text(detail, R.id.buy_goods_name_tv).length() > 0);
        assertEquals("抽纸 数量：2 积分：120积分\n中性笔 数量：1 积分：20积分\n", text(detail, R.id.buy_goods_name_tv));
    }

    @Test
    public void recordsPageOnScrollingAndFilterByKey() throws Exception {
        MainActivity main = signIn("staff1");
        // Seeds ten orders directly on the server, the first for JW0002 and nine for JW0001.
        // Together with the one already there, the server holds 11.
        for (int i = 0; i < 10; i++) {
            order(i == 0 ? "JW0002" : "JW0001");
        }
        ExchangeRecordActivity records = openRecords(main);
        RecyclerView list = records.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        // 11 items are a first page of ten orders plus the extra row. Scrolling to that last
        // position loads the eleventh order, making 12.
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(10);
        idle();
        waitUntil(() -> list.getAdapter().getItemCount() == 12);

        type(records, R.id.recover_search_et, "王芳");
        click(records, R.id.recover_search_btn);
        // The key 王芳 matches only the seeded JW0002 order, so the list holds one order plus the
        // extra row.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("兑换人：王芳", text(list.getChildAt(0), R.id.exchange_name_tv));
    }

    @Test
    public void searchWithoutMatchShowsEmpty() throws Exception {
        ExchangeRecordActivity records = openRecords(signIn("staff1"));
        type(records, R.id.recover_search_et, "无此人");
        click(records, R.id.recover_search_btn);
        // An unmatched key shows the loading layout's empty text. shown() searches that layout for
        // a visible view that reads it.
        waitUntil(() -> shown(records.findViewById(R.id.new_base_loading_layout), "暂无数据"));
    }

    // ---- helpers ----

    private static ShopActivity shopFromSearch(SelectRecoverTypeActivity select, String card) {
        // pickResident waits for the single match and taps it; loaded then waits for the shop's
        // data.
        pickResident(select, card);
        return loaded(next(select, ShopActivity.class));
    }

    private static ShopActivity openShop(String card) throws Exception {
        return shopFromSearch(openSearch(R.id.exchange_ll), card);
    }

    /** Waits for the shop's header and its first page of goods. */
    private static ShopActivity loaded(ShopActivity shop) {
        // The shop counts as ready when the points header has text and the first goods page is
        // attached with at least one row.
        waitUntil(() -> text(shop, R.id.shop_user_point_tv).length() > 0 && page(shop, 0) != null
                && page(shop, 0).getChildCount() > 0);
        return shop;
    }

    private static RecyclerView page(ShopActivity shop, int index) {
        ViewPager pager = shop.findViewById(R.id.shop_viewpager);
        // Returns the pager's index-th attached child, or null while fewer pages are attached,
        // which lets loaded poll without failing.
        return pager.getChildCount() <= index ? null
                : pager.getChildAt(index).findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
    }

    /** Adds one of each named daily good in the shop of the resident with this card, then opens the cart. */
    private static ExchangeCarActivity cartWith(String card, String... names) throws Exception {
        ShopActivity shop = openShop(card);
        for (String name : names) {
            // Each named good is added from the first tab at its default count of 1.
            tap(row(page(shop, 0), name), R.id.add_in_cart_btn);
        }
        click(shop, R.id.buy_goods_tv);
        return cart(shop);
    }

    private static ExchangeCarActivity cart(ShopActivity shop) {
        ExchangeCarActivity car = next(shop, ExchangeCarActivity.class);
        waitUntil(() -> text(car, R.id.car_user_name_tv).length() > 0);
        return car;
    }

    /** The row of the list (a RecyclerView or ListView) whose goods_name_tv reads name. */
    private static View row(ViewGroup list, String name) {
        // Only attached children are searched, so a good scrolled out of view fails with an
        // AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView nameView = list.getChildAt(i).findViewById(R.id.goods_name_tv);
            // contentEquals compares characters whatever CharSequence type the TextView holds.
            if (nameView != null && name.contentEquals(nameView.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static View cartRow(ExchangeCarActivity car, String name) {
        return row(car.findViewById(R.id.goods_ll), name);
    }

    private static void tap(View row, int id) {
        row.findViewById(id).performClick();
        // Idling runs the work the click posted before the next assertion.
        idle();
    }

    /** Ticks a cart row's box as a finger does: pressed while it is clicked. */
    private static void tick(View row) {
        View box = row.findViewById(R.id.goods_select_car_rb);
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
        idle();
    }

    /** Presses the cart's buy button and the confirm dialog's 确定. */
    private static void confirm(ExchangeCarActivity car) {
        click(car, R.id.buy_goods_tv);
        // The confirm dialog is found by the tag the cart shows it under, and getView then reaches
        // its buttons.
        DialogFragment dialog = (DialogFragment) car.getFragmentManager().findFragmentByTag("");
        assertNotNull(dialog);
        dialog.getView().findViewById(R.id.call_phone_btn_right).performClick();
        idle();
    }

    private static ExchangeRecordActivity openRecords(MainActivity main) {
        click(main, R.id.exchange_record_ll);
        return next(main, ExchangeRecordActivity.class);
    }

    private static boolean shown(View view, String text) {
        // A matching TextView counts only if isShown, which also needs every ancestor to be
        // visible. Otherwise the children of a ViewGroup are searched depth-first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shown(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(Activity activity, int id) {
        // Searching from the decor view covers the whole window, not only the content view.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    // ---- the stub server, asked directly with the signed-in staff's token ----

    private JsonObject resident(String id) throws Exception {
        // Reads the resident's record under content, such as Points, with the token the app stored
        // at sign-in.
        return post("/App/GetUserInfoById", "token", token(), "id", id).getAsJsonObject("content");
    }

    private JsonObject orders(String key) throws Exception {
        // Asks for the first page of ten orders; the tests read the reply's total field.
        return post("/App/GetManageOrderPageList", "token", token(), "pagecount", "10", "page", "1", "key", key);
    }

    /** One 中性笔 bought for the resident with this card in house 1. */
    private void order(String card) throws Exception {
        // OrderDetailList is a JSON array string with one entry, goods 7 at count 1. The result
        // flag must be true, and the whole reply serves as the failure message otherwise.
        JsonObject reply = post("/App/SaveManageOrder", "token", token(), "CardNo", card, "HouseId", "1",
                "OrderDetailList", "[{\"GoodsId\":7,\"GoodsCount\":1}]");
        assertTrue(reply.toString(), reply.get("result").getAsBoolean());
    }
}
