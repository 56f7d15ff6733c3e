/*
 * Robolectric tests that drive the inspector's screens from a signed-in MainActivity, then check
 * both the views and the stub server's data through post. A bag scan is simulated by answering the
 * ScanActivity request with a zxing-style result intent, which opens CheckEvaluateActivity. There
 * the tests pick a score in the grid, add a photo through the real ImageGridActivity and submit.
 * The environmental-device screens are checked for loading, key search, paging of deliveries and
 * their load states. Every test signs in as staff1, and tests that break the connection swap the
 * "recyle.server" system property and restore it before retrying.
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
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.activity.CheckEvaluateActivity;
import com.example.jingw.jingweirecyle.activity.DeliverRecordActivity;
import com.example.jingw.jingweirecyle.activity.EnvironmenProtectDeviceActivity;
import com.example.jingw.jingweirecyle.activity.LoginActivity;
import com.example.jingw.jingweirecyle.activity.MainActivity;
import com.example.jingw.jingweirecyle.activity.ScanActivity;
import com.example.jingw.jingweirecyle.view.ImageUploadView;
import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/** Inspection: scoring a bag scanned from the device tab, with photos; environmental devices and their deliveries. */
public class InspectionTest extends AppTestBase {

    @Test
    public void scanOpensTheBagWithItsOwnerAndType() throws Exception {
        // Bag JWBAG0001 is expected to belong to card JW0001 with 500 points, and the wait lets
        // both the bag and owner fields fill in before they are read.
        CheckEvaluateActivity check = scan(signIn("staff1"), "JWBAG0001");
        waitUntil(() -> text(check, R.id.rubbish_type_tv).length() > 0 && text(check, R.id.check_village_tv).length() > 0);
        assertEquals("阳光花园", text(check, R.id.check_village_tv));
        assertEquals("卡号：JW0001", text(check, R.id.check_card_number_tv));
        assertEquals("李明", text(check, R.id.check_user_name_tv));
        assertEquals("总积分：500", text(check, R.id.check_user_point_tv));
        assertEquals("地址：阳光花园 1 栋 101", text(check, R.id.check_location_tv));
        assertEquals("垃圾类型：厨余垃圾", text(check, R.id.rubbish_type_tv));
        assertEquals("垃圾袋编号：JWBAG0001", text(check, R.id.rubbish_number_tv));
    }

    @Test
    public void scoreGridShowsTenToOneAndFetchesThePointsOfThePick() throws Exception {
        CheckEvaluateActivity check = scan(signIn("staff1"), "JWBAG0001");
        // The points line starts at 0 before any score is picked.
        waitUntil(() -> text(check, R.id.rubbish_point_tv).equals("本次积分：0"));
        GridView grid = check.findViewById(R.id.score_gv);
        assertEquals(10, grid.getChildCount());
        for (int i = 0; i < 10; i++) {
            // Cells run downward from 10 at position 0, so position i shows 10 - i; for example,
            // position 3 shows 7.
            assertEquals(String.valueOf(10 - i), cell(grid, i).getText().toString());
        }
        // Picking position 3 (score 7) must bring back 14 points; the picked cell takes the
        // primary colour with white text, while cell 2 keeps its white background.
        pickScore(check, 3);
        waitUntil(() -> text(check, R.id.rubbish_point_tv).equals("本次积分：14"));
        int primary = check.getResources().getColor(R.color.colorPrimary);
        assertEquals(primary, ((ColorDrawable) cell(grid, 3).getBackground()).getColor());
        assertEquals(Color.WHITE, cell(grid, 3).getCurrentTextColor());
        assertEquals(Color.WHITE, ((ColorDrawable) cell(grid, 2).getBackground()).getColor());
    }

    @Test
    public void photoIsShownUploadedAndRemovable() throws Exception {
        CheckEvaluateActivity check = scan(signIn("staff1"), "JWBAG0001");
        ImageUploadView photos = check.findViewById(R.id.iv_load);
        pickPhoto(check);
        waitForToast("图片上传成功！");
        // One photo gives two children: the thumbnail at index 0 and the add cell after it, which
        // is why pickPhoto taps the child at the image count.
        assertEquals(2, photos.getChildCount());
        ImageView thumbnail = photos.getChildAt(0).findViewById(R.id.image_upload_iv);
        waitUntil(() -> thumbnail.getDrawable() != null);

        // Deleting the photo drops the view back to the add cell alone and empties the image list.
        photos.getChildAt(0).findViewById(R.id.image_upload_del_tv).performClick();
        idle();
        assertEquals(1, photos.getChildCount());
        assertEquals(0, photos.getImageList().size());

        // the removed photo is not submitted with the check
        pickScore(check, 3);
        click(check, R.id.submit_result_tv);
        waitForToast("提交成功");
        // The newest launch record carries no resources, so the deleted photo was not sent.
        assertEquals(0, newestLaunch().getAsJsonArray("Resources").size());
    }

    @Test
    public void submitRecordsTheCheckWithItsPhotoAndCreditsTheOwner() throws Exception {
        CheckEvaluateActivity check = scan(signIn("staff1"), "JWBAG0001");
        pickPhoto(check);
        waitForToast("图片上传成功！");
        pickScore(check, 3);
        click(check, R.id.submit_result_tv);
        waitForToast("提交成功");
        // A successful submit closes the check screen.
        assertTrue(check.isFinishing());

        // The owner's 500 points became 514, adding the 14 shown for score 7; the launch record
        // keeps the bag, the score, the points and the one uploaded photo.
        JsonObject owner = post("/App/GetUserInfoByBagQrcode", "token", token(), "qrcodeId", "JWBAG0001");
        assertEquals(514, owner.getAsJsonObject("content").get("Points").getAsInt());
        JsonObject launch = newestLaunch();
        assertEquals("JWBAG0001", launch.get("QrcodeId").getAsString());
        assertEquals(7, launch.get("Score").getAsInt());
        assertEquals(14, launch.get("GetPoints").getAsInt());
        assertEquals(1, launch.getAsJsonArray("Resources").size());
    }

    @Test
    public void equipmentListLoadsOnOpenAndSearchFiltersByKey() throws Exception {
        EnvironmenProtectDeviceActivity devices = openDevices(signIn("staff1"));
        // Three rows are two devices and the trailing load-more row, whose missing number view
        // gives null in rows.
        waitUntil(() -> list(devices).getChildCount() == 3);
        assertEquals(Arrays.asList("设备号：EQ-0001", "设备号：EQ-0002", null), rows(devices, R.id.device_number_tv));
        assertEquals("阳光花园", rows(devices, R.id.device_house_name_tv).get(0));
        assertEquals("设备类型：智能分类垃圾桶", rows(devices, R.id.device_type_tv).get(0));
        assertEquals("地址：阳光花园 1 栋北侧", rows(devices, R.id.device_location_tv).get(0));

        // The key 南门 leaves only EQ-0002 plus the load-more row.
        type(devices, R.id.device_search_et, "南门");
        click(devices, R.id.device_search_btn);
        waitUntil(() -> list(devices).getChildCount() == 2);
        assertEquals(Arrays.asList("设备号：EQ-0002", null), rows(devices, R.id.device_number_tv));
    }

    @Test
    public void deviceOpensItsDeliveriesPagedOnScroll() throws Exception {
        EnvironmenProtectDeviceActivity devices = openDevices(signIn("staff1"));
        waitUntil(() -> list(devices).getChildCount() == 3);
        // Tapping the first device row opens its delivery records with that device's house, number
        // and address.
        list(devices).getChildAt(0).performClick();
        DeliverRecordActivity records = next(devices, DeliverRecordActivity.class);
        assertEquals("阳光花园", text(records, R.id.device_house_name_tv));
        assertEquals("设备号：EQ-0001", text(records, R.id.deliver_number_tv));
        assertEquals("地址：阳光花园 1 栋北侧", text(records, R.id.deliver_location_tv));
        RecyclerView list = list(records);
        // Eleven items are ten deliveries and the trailing load-more row; row 0's box is ticked
        // before scrolling.
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("卡号：JW0002", rows(records, R.id.device_card_number_tv).get(0));
        list.getChildAt(0).findViewById(R.id.select_btn_ll).performClick();

        // Scrolling to the load-more row asks for the next page; 13 items are twelve deliveries
        // and that row, which then reads 没有更多了.
        list.scrollToPosition(10);
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
        list.scrollToPosition(12);
        idle();
        assertNotNull(find(list, "没有更多了"));
        // The last delivery sits just above the load-more row, hence texts.size() - 2.
        List<String> last = Arrays.asList("卡号：JW0001", "垃圾类型：厨余垃圾", "投递重量：1250.0g", "本次积分：16", "投递时间：2024-03-01 08:05:10");
        int[] ids = {R.id.device_card_number_tv, R.id.device_rubbish_type_tv, R.id.device_weight_tv, R.id.device_point_number_tv, R.id.device_time_tv};
        for (int i = 0; i < ids.length; i++) {
            List<String> texts = rows(records, ids[i]);
            assertEquals(last.get(i), texts.get(texts.size() - 2));
        }
        // a ticked box stays with its record as rows are reused
        for (int i = 0; i < list.getChildCount() - 1; i++) {
            assertFalse(((CheckBox) list.getChildAt(i).findViewById(R.id.select_btn_ll)).isChecked());
        }
        // Back at the top, row 0 must be ticked again.
        list.scrollToPosition(0);
        idle();
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.select_btn_ll)).isChecked());
    }

    // ---- rules and error paths ----

    @Test
    public void cancelledScanOpensNothing() throws Exception {
        MainActivity main = signIn("staff1");
        // startScan already took the scanner intent off the started queue, so a null next activity
        // means the cancel launched nothing new.
        ShadowActivity.IntentForResult scan = startScan(main);
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_CANCELED, null);
        assertEquals("取消扫描", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void submitWithoutScoreIsRefusedAndTheScreenStays() throws Exception {
        CheckEvaluateActivity check = scan(signIn("staff1"), "JWBAG0001");
        // Without a picked score the submit is refused: the screen stays open, no success toast
        // shows and the owner keeps 500 points.
        click(check, R.id.submit_result_tv);
        // settle gives any reply time to land, since a refusal changes nothing that waitUntil
        // could watch.
        settle();
        assertFalse(check.isFinishing());
        assertNotEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject owner = post("/App/GetUserInfoByBagQrcode", "token", token(), "qrcodeId", "JWBAG0001");
        assertEquals(500, owner.getAsJsonObject("content").get("Points").getAsInt());
    }

    /** The login ends while the screen is open: the photo isn't taken, and the submit goes to login. */
    @Test
    public void loggedOutTokenFailsTheUploadAndSendsTheSubmitToLogin() throws Exception {
        CheckEvaluateActivity check = scan(signIn("staff1"), "JWBAG0001");
        // The score and its 14 points are shown before the logout, so only the session differs
        // from a normal submit.
        waitUntil(() -> text(check, R.id.rubbish_point_tv).equals("本次积分：0"));
        pickScore(check, 3);
        waitUntil(() -> text(check, R.id.rubbish_point_tv).equals("本次积分：14"));
        // Ending the session on the server leaves the open screen holding a token that no longer
        // works.
        post("/Public/LoginOut", "token", token());

        // The upload then fails, and the submit shows the re-login toast, finishes the screen and
        // opens LoginActivity.
        pickPhoto(check);
        waitForToast("图片上传失败！");
        click(check, R.id.submit_result_tv);
        waitForToast("请重新登陆");
        assertTrue(check.isFinishing());
        next(check, LoginActivity.class);
    }

    @Test
    public void searchWithoutMatchShowsNoData() throws Exception {
        EnvironmenProtectDeviceActivity devices = openDevices(signIn("staff1"));
        waitUntil(() -> list(devices).getChildCount() == 3);
        // EQ-0003 matches no device, so the loading layout shows 暂无数据 and the list is hidden.
        type(devices, R.id.device_search_et, "EQ-0003");
        click(devices, R.id.device_search_btn);
        waitUntil(() -> find(devices.findViewById(R.id.new_base_loading_layout), "暂无数据") != null);
        assertFalse(list(devices).isShown());
    }

    @Test
    public void failedLoadOffersARetryThatLoads() throws Exception {
        MainActivity main = signIn("staff1");
        // The server property points at port 1 of the loopback address so the first load fails;
        // the saved value is put back before the retry.
        String server = System.getProperty("recyle.server");
        System.setProperty("recyle.server", "http://127.0.0.1:1");
        EnvironmenProtectDeviceActivity devices = openDevices(main);
        View loading = devices.findViewById(R.id.new_base_loading_layout);
        waitUntil(() -> find(loading, "加载失败") != null);

        System.setProperty("recyle.server", server);
        ((View) find(loading, "点击重试").getParent()).performClick();
        waitUntil(() -> list(devices).getChildCount() == 3);
        assertTrue(list(devices).isShown());
    }

    @Test
    public void loggedOutTokenSendsTheDeviceListToLogin() throws Exception {
        MainActivity main = signIn("staff1");
        // Logging out before the screen opens makes its first load give the re-login toast, finish
        // the screen and open LoginActivity.
        post("/Public/LoginOut", "token", token());
        EnvironmenProtectDeviceActivity devices = openDevices(main);
        waitForToast("请重新登陆");
        assertTrue(devices.isFinishing());
        next(devices, LoginActivity.class);
    }

    // ---- helpers ----

    /** Device tab, scan button; the scanner's answer comes back the way zxing returns it. */
    private static CheckEvaluateActivity scan(MainActivity main, String code) {
        // A zxing Scan.ACTION intent with RESULT and RESULT_FORMAT extras is delivered as
        // RESULT_OK to the request startScan recorded, and the next launch must be
        // CheckEvaluateActivity.
        ShadowActivity.IntentForResult scan = startScan(main);
        Intent data = new Intent(Intents.Scan.ACTION);
        data.putExtra(Intents.Scan.RESULT, code);
        data.putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE");
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, data);
        return next(main, CheckEvaluateActivity.class);
    }

    private static ShadowActivity.IntentForResult startScan(MainActivity main) {
        // The device tab is selected before the check entry is tapped.
        click(main, R.id.main_radio_device);
        click(main, R.id.dry_wet_check_ll);
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The for-result launch also sits in the plain started queue; taking it here means later
        // getNextStartedActivity calls see only new launches.
        assertEquals(scan.intent, shadowOf(main).getNextStartedActivity());
        return scan;
    }

    private static void pickScore(CheckEvaluateActivity check, int position) {
        GridView grid = check.findViewById(R.id.score_gv);
        // The position doubles as the item id.
        grid.performItemClick(grid.getChildAt(position), position, position);
        idle();
    }

    /** Device tab, environmental devices. */
    private static EnvironmenProtectDeviceActivity openDevices(MainActivity main) {
        click(main, R.id.main_radio_device);
        click(main, R.id.recover_check_ll);
        return next(main, EnvironmenProtectDeviceActivity.class);
    }

    private static RecyclerView list(Activity activity) {
        // The device list and the delivery records both use this recycler id.
        return activity.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
    }

    /** The given text view of every row on screen (the load-more row gives null). */
    private static List<String> rows(Activity activity, int id) {
        // Only laid-out children are read, so rows off screen are missing, and a row without the
        // view adds null.
        idle();
        List<String> texts = new ArrayList<>();
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            texts.add(view == null ? null : view.getText().toString());
        }
        return texts;
    }

    /** The shown text view under view with exactly this text, or null. */
    private static TextView find(View view, String text) {
        // A view that is not VISIBLE ends the search for its whole subtree, so text in a hidden
        // loading state is never found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        // The search goes depth-first over the children, and the first exact match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The newest launch of bag JWBAG0001, second in its bucket's list. */
    private JsonObject newestLaunch() throws IOException {
        // This reads page 1, two per page, of equipment 1's launches, and item 1 is taken as bag
        // JWBAG0001's newest launch.
        return post("/App/GetBucketLaunchPageList", "token", token(), "pagecount", "2", "page", "1",
                "key", "", "equipmentId", "1").getAsJsonArray("content").get(1).getAsJsonObject();
    }

    /** Runs the main looper for a while, for replies the app answers with nothing visible. */
    private static void settle() throws InterruptedException {
        // Thirty rounds of idling with 20 ms sleeps, at least 600 ms in all, give background
        // replies time to reach the looper.
        for (int i = 0; i < 30; i++) {
            idle();
            Thread.sleep(20);
        }
    }

    /** Puts an image where the picker looks, taps the add cell and picks the image. */
    private static void pickPhoto(CheckEvaluateActivity check) throws IOException {
        // A 40 by 40 PNG is written as bag.png in DCIM on external storage.
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "bag.png"));
        ImageUploadView photos = check.findViewById(R.id.iv_load);
        // The add cell follows the images, so its index equals the image count; with no photos it
        // is child 0.
        int add = photos.getImageList().size();
        photos.performItemClick(photos.getChildAt(add), add, add);
        ShadowActivity.IntentForResult pick = shadowOf(check).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), pick.intent.getComponent().getClassName());
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, pick.intent).setup().get();
        // The picker's grid is found by its layout position: the second child of the content
        // view's first child.
        GridView grid = (GridView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // Picking the first image must finish the picker, and its result code and intent are
        // handed back to the check screen as the answer to its request.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(picker.isFinishing());
        shadowOf(check).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    private static TextView cell(GridView grid, int position) {
        return grid.getChildAt(position).findViewById(R.id.grid_score_tv);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
