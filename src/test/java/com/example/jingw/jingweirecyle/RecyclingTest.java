/*
 * Robolectric tests for manual recycling. From the search screen they find a resident by phone,
 * card or scanned code, open BlueToothWeightActivity, and weigh by typing or through a shadowed
 * Bluetooth scale. They then pick a category type, submit, and read the results in
 * RecoverNotesActivity. Checks go through the screens and through form posts to the stub server,
 * which also end sessions and add records. Rows and grid items are read from views the adapters
 * build fresh, so positions off screen can be checked, and connection failures come from pointing
 * the "recyle.server" system property at a closed port and restoring it before the retry.
 */
package com.example.jingw.jingweirecyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.activity.BlueToothWeightActivity;
import com.example.jingw.jingweirecyle.activity.DeviceListActivity;
import com.example.jingw.jingweirecyle.activity.LoginActivity;
import com.example.jingw.jingweirecyle.activity.MainActivity;
import com.example.jingw.jingweirecyle.activity.RecoverNotesActivity;
import com.example.jingw.jingweirecyle.activity.ScanActivity;
import com.example.jingw.jingweirecyle.activity.SelectRecoverTypeActivity;
import com.example.jingw.jingweirecyle.dialog.ConfirmSubmitDialog;

import com.google.zxing.client.android.Intents;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

/** Manual recycling: find a resident, weigh (typed or from the scale) and credit points, recycling records. */
public class RecyclingTest extends AppTestBase {

    @Test
    public void findResidentByPhoneOrCard() throws Exception {
        // The entry R.id.recover_ll opens the search screen titled 人工回收.
        SelectRecoverTypeActivity search = openSearch(R.id.recover_ll);
        assertEquals("人工回收", text(search, R.id.toolbar_title));

        // Searching with both fields empty is refused with a toast.
        click(search, R.id.search_btn);
        assertEquals("请填写手机号或或卡号", ShadowToast.getTextOfLatestToast());

        // The phone prefix 138 matches two residents; row 1 is built by the adapter so its fields
        // can be read.
        type(search, R.id.phone_number_et, "138");
        click(search, R.id.search_btn);
        ListView list = search.findViewById(R.id.search_list_view);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("姓名：王芳", text(row, R.id.name_recover_tv));
        assertEquals("卡号：JW0002", text(row, R.id.number_recover_tv));
        assertEquals("手机号：13800000002", text(row, R.id.phone_recover_tv));
        assertEquals("地址：阳光花园 2 栋 302", text(row, R.id.loc_recover_tv));

        // The phone field is cleared so only card JW0001 is searched, giving one resident whose
        // row opens weighing for 李明.
        type(search, R.id.phone_number_et, "");
        type(search, R.id.card_number_et, "JW0001");
        click(search, R.id.search_btn);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        BlueToothWeightActivity weigh = next(search, BlueToothWeightActivity.class);
        waitUntil(() -> "李明".equals(text(weigh, R.id.user_name_tv)));
    }

    @Test
    public void scannedCardOpensWeighing() throws Exception {
        SelectRecoverTypeActivity search = openSearch(R.id.recover_ll);
        click(search, R.id.scan_btn);
        Intent scan = shadowOf(search).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());

        // A scan result for an unknown code toasts and opens nothing; peek leaves the started
        // queue untouched for the next check.
        shadowOf(search).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "JW9999"));
        waitForToast("无效编码！");
        assertNull(shadowOf(search).peekNextStartedActivity());

        // The same scan intent is answered again, now with a known card, and weighing opens for
        // 王芳.
        shadowOf(search).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "JW0002"));
        waitUntil(() -> shadowOf(search).peekNextStartedActivity() != null);
        BlueToothWeightActivity weigh = next(search, BlueToothWeightActivity.class);
        waitUntil(() -> "王芳".equals(text(weigh, R.id.user_name_tv)));
    }

    @Test
    public void weightWithoutTypeAsksForType() throws Exception {
        BlueToothWeightActivity weigh = openWeighing(openSearch(R.id.recover_ll), "JW0002");
        // With 800 g typed and no type picked, the screen asks for a type after 800 ms of idle and
        // credits nothing.
        type(weigh, R.id.rubbish_weight_et, "800");
        idleFor(800);
        assertEquals("请选择垃圾分类！", ShadowToast.getTextOfLatestToast());
        assertEquals("本次回收所得积分:+0", text(weigh, R.id.accumulate_points_tv));
    }

    @Test
    public void weighTypedAndCredit() throws Exception {
        SelectRecoverTypeActivity search = openSearch(R.id.recover_ll);
        BlueToothWeightActivity weigh = openWeighing(search, "JW0001");
        assertEquals("阳光花园", text(weigh, R.id.village_tv));
        assertEquals("地址：阳光花园 1 栋 101", text(weigh, R.id.location_tv));
        assertEquals("卡号：JW0001", text(weigh, R.id.card_number_tv));
        assertEquals("总积分：500", text(weigh, R.id.user_point_tv));
        // The first page's grid holds three types, and the tabs are three categories with 有害垃圾
        // second.
        AdapterView<?> paper = paperGrid(weigh);
        TabLayout tabs = weigh.findViewById(R.id.profile_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("有害垃圾", tabs.getTabAt(1).getText().toString());

        // Picking item 0 gives it and the weight panel 0xFF2E7D32, item 1 keeps 0xFF1E88E5, and
        // the type name 纸类 is shown.
        tap(paper, 0);
        assertEquals(0xFF2E7D32, color(item(paper, 0)));
        assertEquals(0xFF1E88E5, color(item(paper, 1)));
        assertEquals("纸类", text(weigh, R.id.rubbish_type_tv));
        assertEquals(0xFF2E7D32, color(weigh.findViewById(R.id.blue_weight_ll)));

        // a lone decimal point is no weight, neither typed nor when a type is picked
        type(weigh, R.id.rubbish_weight_et, ".");
        idleFor(800);
        tap(paper, 0);
        assertEquals("本次回收所得积分:+0", text(weigh, R.id.accumulate_points_tv));

        // With 1500 typed, nothing changes after 790 ms of idle, and the points appear once 800 ms
        // have passed: 1500 g of 纸类 gives +15.
        type(weigh, R.id.rubbish_weight_et, "1500");
        idleFor(790);
        assertEquals("本次回收所得积分:+0", text(weigh, R.id.accumulate_points_tv));
        idleFor(10);
        waitUntil(() -> "本次回收所得积分:+15".equals(text(weigh, R.id.accumulate_points_tv)));
        // Switching to item 1 turns the same 1500 g into +30, and item 0 becomes 0xFF43A047 rather
        // than its first 0xFF1E88E5.
        tap(paper, 1);
        waitUntil(() -> "本次回收所得积分:+30".equals(text(weigh, R.id.accumulate_points_tv)));
        assertEquals(0xFF43A047, color(item(paper, 0)));
        assertEquals(0xFF2E7D32, color(item(paper, 1)));

        // Moving to the second tab greys item 1 of the first grid to 0xFFCCCCCC but keeps 塑料瓶 as
        // the chosen type.
        tabs.getTabAt(1).select();
        idle();
        assertEquals(0xFFCCCCCC, color(item(paper, 1)));
        assertEquals("塑料瓶", text(weigh, R.id.rubbish_type_tv));

        // Submit opens ConfirmSubmitDialog; its right button confirms, and success opens the
        // records with the new 塑料瓶 entry of 1500.0 g first.
        click(weigh, R.id.submit_weight_tv);
        confirmDialog(weigh).findViewById(R.id.call_phone_btn_right).performClick();
        waitUntil(() -> shadowOf(weigh).peekNextStartedActivity() != null);
        RecoverNotesActivity records = next(weigh, RecoverNotesActivity.class);
        RecyclerView rows = records.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        View first = row(rows, 0);
        assertEquals("垃圾类型：塑料瓶", text(first, R.id.rubbish_type_tv));
        assertEquals("垃圾重量：1500.0g", text(first, R.id.rubbish_weight_tv));
        assertEquals("居民卡号：JW0001", text(first, R.id.card_number_tv));

        // Reopening JW0001 shows 530: the starting 500 plus the 30 credited.
        assertEquals("总积分：530", text(openWeighing(search, "JW0001"), R.id.user_point_tv));
    }

    @Test
    public void weighFromBluetoothScale() throws Exception {
        // The scale is a paired shadow device named 电子秤, so the device list can offer it.
        BluetoothDevice scale = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(scale).setName("电子秤");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setBondedDevices(Collections.singleton(scale));
        BlueToothWeightActivity weigh = openWeighing(openSearch(R.id.recover_ll), "JW0001");
        tap(paperGrid(weigh), 0);
        // Connecting needs the adapter enabled; scaleNotConnected covers the toast given when it
        // is not.
        waitUntil(adapter::isEnabled);

        click(weigh, R.id.conect_blue_btn);
        Intent pick = shadowOf(weigh).getNextStartedActivity();
        // DeviceListActivity is built from the very intent weighing started, and each paired
        // device is listed as its name, a newline, then its address.
        DeviceListActivity devices = Robolectric.buildActivity(DeviceListActivity.class, pick).setup().get();
        ListView list = devices.findViewById(R.id.paired_devices_lv);
        assertEquals("电子秤\n00:11:22:33:44:55", list.getAdapter().getItem(0));
        // Tapping the first entry returns its address as EXTRA_DEVICE_ADDRESS, and that result is
        // handed back to weighing.
        list.performItemClick(null, 0, 0);
        assertEquals("00:11:22:33:44:55", shadowOf(devices).getResultIntent().getStringExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS));
        shadowOf(weigh).receiveResult(pick, shadowOf(devices).getResultCode(), shadowOf(devices).getResultIntent());
        // The reader thread is fetched before connecting so the finally block can still stop it if
        // an assertion fails.
        Thread reader = ReflectionHelpers.getField(weigh, "ReadThread");
        try {
            // The button reads 断开 while connected.
            waitUntil(() -> "断开".equals(text(weigh, R.id.conect_blue_btn)));
            BluetoothSocket socket = ReflectionHelpers.getField(weigh, "_socket");
            // 2.5 kg: the scale sends "0002.50" reversed
            shadowOf(socket).getInputStreamFeeder().write("=05.2000".getBytes(StandardCharsets.US_ASCII));
            waitUntil(() -> "2500.0".equals(text(weigh, R.id.rubbish_weight_et)));
            idleFor(800);
            waitUntil(() -> "本次回收所得积分:+25".equals(text(weigh, R.id.accumulate_points_tv)));

            // Submitting while connected is refused; tapping the button again disconnects, and it
            // reads 连接.
            click(weigh, R.id.submit_weight_tv);
            assertEquals("请先断开蓝牙连接！", ShadowToast.getTextOfLatestToast());
            click(weigh, R.id.conect_blue_btn);
            assertEquals("连接", text(weigh, R.id.conect_blue_btn));
            // disconnected, the reader sleeps; leaving the screen ends it
            waitUntil(() -> reader.getState() == Thread.State.TIMED_WAITING);
            // Destroying the screen must let the sleeping reader end within 5 s.
            controller(weigh).pause().stop().destroy();
            reader.join(5000);
            assertFalse(reader.isAlive());
        } finally {
            // A reader still alive is stopped so it cannot outlast the test.
            if (reader.isAlive()) {
                reader.stop();
            }
        }
    }

    @Test
    public void recyclingRecords() throws Exception {
        // Eight recoveries of 1000 g for JW0001 in house 1 are posted, adding to the records
        // already there.
        MainActivity main = signIn("staff1");
        String token = token();
        for (int i = 0; i < 8; i++) {
            postOk("/Manage/SaveArtificialRecovery", "token", token, "HouseId", "1", "RuleId", "121", "GarbageWeight", "1000", "CardNo", "JW0001");
        }
        click(main, R.id.recover_record_ll);
        RecoverNotesActivity records = next(main, RecoverNotesActivity.class);
        RecyclerView rows = records.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        View states = records.findViewById(R.id.new_base_loading_layout);
        // 11 records of house 1: a first page of 10 rows and the load-more row
        waitUntil(() -> rows.getAdapter().getItemCount() == 11);
        // Row 9 is built by the adapter, the last record of the first page.
        View row = row(rows, 9);
        assertEquals("阳光花园", text(row, R.id.clear_name_tv));
        assertEquals("区域：阳光花园", text(row, R.id.house_name_tv));
        assertEquals("回收人：张伟", text(row, R.id.recover_people_tv));
        assertEquals("垃圾类型：塑料瓶", text(row, R.id.rubbish_type_tv));
        assertEquals("垃圾重量：1500.0g", text(row, R.id.rubbish_weight_tv));
        assertEquals("回收时间：2024-03-02 15:30:00", text(row, R.id.recover_time_tv));
        assertEquals("居民卡号：JW0002", text(row, R.id.card_number_tv));
        assertEquals("回收状态：已完成", text(row, R.id.recover_status_tv));
        assertEquals("付款方式：积分", text(row, R.id.pay_type_tv));

        // A second of idle without scrolling must not load more.
        idleFor(1000);
        assertEquals(11, rows.getAdapter().getItemCount());
        // Scrolling to the load-more row fetches page 2, whose single record is followed by the
        // 没有更多了 row.
        rows.scrollToPosition(10);
        waitUntil(() -> rows.getAdapter().getItemCount() == 12);
        assertEquals("回收时间：2024-03-01 10:00:00", text(row(rows, 10), R.id.recover_time_tv));
        assertEquals("没有更多了", text(row(rows, 11), R.id.item_load_more_tv));

        // Searching JW0002 leaves one record and the trailing row.
        type(records, R.id.recover_search_et, "JW0002");
        click(records, R.id.recover_search_btn);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("居民卡号：JW0002", text(row(rows, 0), R.id.card_number_tv));

        // A key with no match hides the list and shows 暂无数据.
        type(records, R.id.recover_search_et, "无此记录");
        click(records, R.id.recover_search_btn);
        waitUntil(() -> shown(states, "暂无数据") != null && !rows.isShown());

        // closedPort gives a port nothing listens on, so the unfiltered reload fails with 加载失败;
        // the address is restored before the failure view's parent is clicked to retry.
        String serverAddress = System.getProperty("recyle.server");
        System.setProperty("recyle.server", "http://127.0.0.1:" + closedPort());
        type(records, R.id.recover_search_et, "");
        click(records, R.id.recover_search_btn);
        waitUntil(() -> shown(states, "加载失败") != null);
        System.setProperty("recyle.server", serverAddress);
        ((View) shown(states, "加载失败").getParent()).performClick();
        // The retry must bring back the full first page, show the list and hide the failure text.
        waitUntil(() -> rows.getAdapter().getItemCount() == 11 && rows.isShown() && shown(states, "加载失败") == null);
    }

    /** A search without matches replaces the old rows by the empty view; an ended session goes back to login. */
    @Test
    public void searchWithoutMatchesOrEndedSession() throws Exception {
        SelectRecoverTypeActivity search = openSearch(R.id.recover_ll);
        ListView list = search.findViewById(R.id.search_list_view);
        type(search, R.id.phone_number_et, "138");
        click(search, R.id.search_btn);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        // The empty view is gone while there are matches and shows once 999 matches nobody.
        assertEquals(View.GONE, search.findViewById(R.id.emptyview).getVisibility());
        type(search, R.id.phone_number_et, "999");
        click(search, R.id.search_btn);
        waitUntil(() -> list.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.emptyview).getVisibility());

        // Ending the session makes the next search toast, finish the screen and open
        // LoginActivity.
        postOk("/Public/LoginOut", "token", token());
        click(search, R.id.search_btn);
        waitForToast("请重新登陆");
        assertTrue(search.isFinishing());
        next(search, LoginActivity.class);
    }

    /** Cancelling the confirmation, or confirming with no type chosen, records nothing. */
    @Test
    public void submitNeedsConfirmationAndType() throws Exception {
        SelectRecoverTypeActivity search = openSearch(R.id.recover_ll);
        BlueToothWeightActivity weigh = openWeighing(search, "JW0002");
        click(weigh, R.id.submit_weight_tv);
        // The left button cancels, so the dialog fragment is gone; confirming with no type toasts,
        // records nothing, and leaves JW0002 at 80 points.
        confirmDialog(weigh).findViewById(R.id.call_cancel_btn_left).performClick();
        idle();
        assertNull(weigh.getFragmentManager().findFragmentByTag(""));
        click(weigh, R.id.submit_weight_tv);
        confirmDialog(weigh).findViewById(R.id.call_phone_btn_right).performClick();
        assertEquals("请选择垃圾分类", ShadowToast.getTextOfLatestToast());
        idleFor(1000);
        assertNull(shadowOf(weigh).peekNextStartedActivity());
        assertEquals("总积分：80", text(openWeighing(search, "JW0002"), R.id.user_point_tv));
    }

    /** Bluetooth still off, a cancelled device list and a failed connection leave the scale unconnected. */
    @Test
    public void scaleNotConnected() throws Exception {
        // The device is bonded without a name.
        BluetoothDevice scale = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setBondedDevices(Collections.singleton(scale));
        // the scale refuses the connection
        scale.createRfcommSocketToServiceRecord(UUID.randomUUID()).close();
        BlueToothWeightActivity weigh = openWeighing(openSearch(R.id.recover_ll), "JW0001");
        // After the adapter reports enabled it is switched off, so connect only toasts and opens
        // no device list.
        waitUntil(adapter::isEnabled);
        shadowOf(adapter).setEnabled(false);
        click(weigh, R.id.conect_blue_btn);
        assertEquals(" 打开蓝牙中...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(weigh).peekNextStartedActivity());

        // With Bluetooth back on, a cancelled device list leaves the button at 连接, and a chosen
        // scale that refuses gives 连接失败！ and still 连接.
        shadowOf(adapter).setEnabled(true);
        click(weigh, R.id.conect_blue_btn);
        Intent pick = shadowOf(weigh).getNextStartedActivity();
        shadowOf(weigh).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("连接", text(weigh, R.id.conect_blue_btn));
        shadowOf(weigh).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS, scale.getAddress()));
        waitForToast("连接失败！");
        assertEquals("连接", text(weigh, R.id.conect_blue_btn));
        // Without a live connection, submit opens the confirmation dialog, and confirmDialog fails
        // if it is not there.
        click(weigh, R.id.submit_weight_tv);
        confirmDialog(weigh);
    }

    /** Types that arrive with an ended session after the weighing screen has closed end the login. */
    @Test
    public void typesArrivingAfterLeavingWithEndedSession() throws Exception {
        // The card search gives one resident, whose row opens weighing.
        SelectRecoverTypeActivity search = openSearch(R.id.recover_ll);
        type(search, R.id.card_number_et, "JW0001");
        click(search, R.id.search_btn);
        ListView list = search.findViewById(R.id.search_list_view);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        BlueToothWeightActivity weigh;
        // The steps follow the inline notes: resident and categories first, then the logout, then
        // the type requests in the same locked step that destroys the screen.
        synchronized (serverLock()) {
            list.performItemClick(null, 0, 0);
            weigh = next(search, BlueToothWeightActivity.class);
        }
        waitForReplies();
        synchronized (serverLock()) {
            idle(); // the resident shows, and the categories are asked for
        }
        waitForReplies();
        postOk("/Public/LoginOut", "token", token());
        synchronized (serverLock()) {
            idle(); // the category pages ask for their types
            controller(weigh).pause().stop().destroy();
        }
        // The wait ends when IS_LOGIN in jingwei_recyle reads false; the default of true keeps it
        // waiting while the key is absent.
        SharedPreferences prefs = context().getSharedPreferences("jingwei_recyle", 0);
        waitUntil(() -> !prefs.getBoolean("IS_LOGIN", true));
    }

    /** The records' first load with an ended session goes back to login. */
    @Test
    public void recordsWithEndedSession() throws Exception {
        MainActivity main = signIn("staff1");
        // Logging out before the records open makes the first load toast, finish the screen and
        // open LoginActivity.
        postOk("/Public/LoginOut", "token", token());
        click(main, R.id.recover_record_ll);
        RecoverNotesActivity records = next(main, RecoverNotesActivity.class);
        waitForToast("请重新登陆");
        assertTrue(records.isFinishing());
        next(records, LoginActivity.class);
    }

    /** Searches the resident by card number on the search screen and opens the weighing screen for it. */
    private static BlueToothWeightActivity openWeighing(SelectRecoverTypeActivity search, String card) {
        // Waiting for the card line to end with the card means the resident's reply has filled the
        // screen before it is returned.
        pickResident(search, card);
        BlueToothWeightActivity weigh = next(search, BlueToothWeightActivity.class);
        waitUntil(() -> text(weigh, R.id.card_number_tv).endsWith(card));
        return weigh;
    }

    /** The shown ConfirmSubmitDialog's window. */
    private static Dialog confirmDialog(Activity activity) {
        // If no dialog fragment is found under this tag, the getDialog call fails, so this also
        // asserts the dialog is shown.
        return ((ConfirmSubmitDialog) activity.getFragmentManager().findFragmentByTag("")).getDialog();
    }

    /** Waits until the first category's page shows its three types, and returns its grid. */
    private static AdapterView<?> paperGrid(BlueToothWeightActivity weigh) {
        // FragmentPagerAdapter tags page 0 of the view pager this way; the wait covers both the
        // page's view and its grid's three types.
        String tag = "android:switcher:" + R.id.profile_viewpager + ":0";
        waitUntil(() -> {
            Fragment page = weigh.getFragmentManager().findFragmentByTag(tag);
            return page != null && page.getView() != null
                    && ((AdapterView<?>) page.getView().findViewById(R.id.rubbish_type_gv)).getAdapter().getCount() == 3;
        });
        return weigh.getFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.rubbish_type_gv);
    }

    private static void tap(AdapterView<?> grid, int position) {
        // The clicked view is a fresh adapter view, and the position doubles as the id.
        grid.performItemClick(item(grid, position), position, position);
        idle();
    }

    private static View item(AdapterView<?> grid, int position) {
        // getView with no view to reuse builds the item from the adapter's current state, so it
        // shows the selection without a layout pass.
        return grid.getAdapter().getView(position, null, grid);
    }

    /** Background colour of a view, or of a grid item's name. */
    private static int color(View view) {
        // Grid items are coloured on their name view and other views on themselves; either way the
        // background must be a ColorDrawable.
        View name = view.findViewById(R.id.rubbish_type_name_tv);
        return ((ColorDrawable) (name != null ? name : view).getBackground()).getColor();
    }

    private static View row(RecyclerView rows, int position) {
        // A fresh holder is created for the position's view type and bound, so any position can be
        // read without scrolling.
        RecyclerView.ViewHolder holder = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(position));
        rows.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Whether a shown view under root has the text (only visible views are searched). */
    private static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText descends only into visible children and matches text that contains the
        // string, ignoring case; the first hit is returned, or null.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    private static int closedPort() throws IOException {
        // Port 0 lets the system pick a free port, and the socket is closed on return, so nothing
        // listens there.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** A form request straight to the stub server, which must succeed. */
    private void postOk(String path, String... form) throws IOException {
        // The reply's result field must be true.
        assertTrue(post(path, form).get("result").getAsBoolean());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
