/*
 * Robolectric tests that drive the app's screens through the shared AppTestBase helpers and answer
 * every request from the test's stub server. Each test signs in or opens a screen, acts on its
 * views, then checks three kinds of state. The first is the "jingwei_recyle" shared preferences,
 * where login, token and the chosen house are kept. The second is which fragment or dialog the
 * activity's fragment manager holds: tabs are tagged with their class name, and the house picker
 * has the empty tag. The third is what the stub server itself answers when asked directly with the
 * saved token.
 */
package com.example.jingw.jingweirecyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.activity.LoginActivity;
import com.example.jingw.jingweirecyle.activity.MainActivity;
import com.example.jingw.jingweirecyle.activity.PersonInfoActivity;
import com.example.jingw.jingweirecyle.activity.SettingActivity;
import com.example.jingw.jingweirecyle.activity.WelcomeActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.LoginBean;
import com.example.jingw.jingweirecyle.dialog.LocationDialog;
import com.example.jingw.jingweirecyle.fragment.ClearFragment;
import com.example.jingw.jingweirecyle.fragment.DeviceFragment;
import com.example.jingw.jingweirecyle.fragment.HomeFragment;
import com.example.jingw.jingweirecyle.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Issue 3: sign in, splash with a saved login, main tabs, home tab, me tab, logout and expired session. */
public class SessionTest extends AppTestBase {

    /**
     * Mode 0 is MODE_PRIVATE; the tests read the same file the app writes IS_LOGIN, ACCESS_TOKEN
     * and LOCATION_* into.
     */
    private static SharedPreferences prefs() {
        return context().getSharedPreferences("jingwei_recyle", 0);
    }

    /**
     * A null fragment means the view sits in the activity's own layout, as on PersonInfoActivity;
     * otherwise the search is limited to the fragment's view.
     */
    private static String text(Activity activity, Fragment fragment, int id) {
        View root = fragment == null ? activity.getWindow().getDecorView() : fragment.getView();
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns null for a tab that has never been shown, which the tab test treats as not visible.
     */
    private static Fragment tab(MainActivity main, Class<? extends Fragment> type) {
        return main.getFragmentManager().findFragmentByTag(type.getName());
    }

    /** The house picker open on the activity: checks the listed houses, then picks one. */
    private static void pick(Activity activity, String house, String... listed) {
        LocationDialog dialog = (LocationDialog) activity.getFragmentManager().findFragmentByTag("");
        assertNotNull("no house picker", dialog);
        assertTrue(dialog.getDialog().isShowing());
        // The picker's houses are read from the adapter in display order, so the check below also
        // fixes their order.
        ListView list = dialog.getView().findViewById(R.id.base_list_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((LoginBean.ContentBean.HouseListBean) list.getAdapter().getItem(i)).getDicValue());
        }
        assertEquals(List.of(listed), names);
        int position = names.indexOf(house);
        // The index doubles as the row id; the house must be one of the listed names for the click
        // to land on a row.
        list.performItemClick(null, position, position);
        // Runs the click handling on the main looper, after which the picker must be dismissed and
        // gone from the fragment manager.
        idle();
        assertNull(activity.getFragmentManager().findFragmentByTag(""));
    }

    /** Posts a form straight to the stub server and returns the reply's code. */
    private String serverCode(String path, String... form) throws Exception {
        // A code of "0" means the server accepted the call; "20003" is what it returns for a token
        // that has been logged out.
        return post(path, form).get("code").getAsString();
    }

    @Test
    public void signInWithOneHouseOpensCleanTab() throws Exception {
        MainActivity main = signIn("staff1");
        assertTrue(prefs().getBoolean("IS_LOGIN", false));
        // Confirms the token saved at sign-in is still accepted by the server.
        assertEquals("0", serverCode("/Manage/GetUserInfo", "token", token()));
        // staff1 has one house, so it is chosen without a picker: id "1", address 阳光花园.
        assertEquals("1", prefs().getString("LOCATION_ID", null));
        assertEquals("阳光花园", prefs().getString("LOCATION_ADRESS", null));
        assertNull(main.getFragmentManager().findFragmentByTag(""));
        assertTrue(tab(main, ClearFragment.class).isVisible());
    }

    @Test
    public void signInWithSeveralHousesOpensPicker() throws Exception {
        MainActivity main = signIn("staff2");
        // staff2 has three houses; picking the second saves id "2".
        pick(main, "翠湖苑", "阳光花园", "翠湖苑", "金桂园");
        assertEquals("2", prefs().getString("LOCATION_ID", null));
        assertEquals("翠湖苑", prefs().getString("LOCATION_ADRESS", null));
    }

    @Test
    public void signInWithNoHouseOpensMainWithoutPicker() throws Exception {
        MainActivity main = signIn("staff3");
        assertNull(main.getFragmentManager().findFragmentByTag(""));
        assertTrue(tab(main, ClearFragment.class).isVisible());
    }

    @Test
    public void wrongPasswordToastsAndStays() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.login_name_et, "staff1");
        type(login, R.id.login_pwd_et, "654321");
        click(login, R.id.login_btn);
        // The login reply arrives asynchronously, so the toast is waited for, not read at once.
        waitForToast("密码或账号错误");
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(prefs().getBoolean("IS_LOGIN", false));
    }

    @Test
    public void emptyFieldToastsWithoutRequest() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.login_name_et, "staff1");
        click(login, R.id.login_btn);
        // Empty-field validation toasts at once, before any request.
        assertEquals("请输入账号或密码！", ShadowToast.getTextOfLatestToast());
        // a request would be refused by the server and toast again
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void unreachableServerToastsNetworkError() throws Exception {
        LoginActivity login = openLogin();
        // Stopped after the screen opens and before the click, so only the login request fails.
        server.stop();
        type(login, R.id.login_name_et, "staff1");
        type(login, R.id.login_pwd_et, "123456");
        click(login, R.id.login_btn);
        waitForToast("网络错误！");
        assertFalse(login.isFinishing());
    }

    @Test
    public void splashWithSavedLoginOpensMain() throws Exception {
        signIn("staff1");
        // signIn has saved a login, so the launcher activity is expected to be WelcomeActivity.
        Activity splash = launch();
        assertEquals(WelcomeActivity.class, splash.getClass());
        // Advances the clock 2000 ms before checking that MainActivity was started.
        idleFor(2000);
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tabsShowOnlyTheCheckedFragment() throws Exception {
        MainActivity main = signIn("staff1");
        // radios[i] pairs with types[i]; e.g. at i = 1 the device radio is clicked and only
        // DeviceFragment may be visible.
        int[] radios = {R.id.main_manage, R.id.main_radio_device, R.id.main_me, R.id.main_radio_clean};
        List<Class<? extends Fragment>> types = List.of(HomeFragment.class, DeviceFragment.class, MeFragment.class,
                ClearFragment.class);
        for (int i = 0; i < radios.length; i++) {
            click(main, radios[i]);
            for (int j = 0; j < types.size(); j++) {
                Fragment f = tab(main, types.get(j));
                assertEquals(types.get(j).getSimpleName(), i == j, f != null && f.isVisible());
            }
        }
    }

    @Test
    public void homeToolbarShowsSavedAddress() throws Exception {
        MainActivity main = signIn("staff1");
        click(main, R.id.main_manage);
        // The address saved at sign-in is shown without a new request.
        assertEquals("阳光花园", text(main, tab(main, HomeFragment.class), R.id.toolbar_loc));
    }

    @Test
    public void homeRightIconFetchesHousesAndPickChangesLocation() throws Exception {
        MainActivity main = signIn("staff2");
        pick(main, "翠湖苑", "阳光花园", "翠湖苑", "金桂园");
        click(main, R.id.main_manage);
        Fragment home = tab(main, HomeFragment.class);
        assertEquals("翠湖苑", text(main, home, R.id.toolbar_loc));
        // The houses are fetched again, so the picker is waited for before picking.
        home.getView().findViewById(R.id.toolbar_right).performClick();
        waitUntil(() -> main.getFragmentManager().findFragmentByTag("") != null);
        pick(main, "金桂园", "阳光花园", "翠湖苑", "金桂园");
        // The toolbar updates right after the pick, without leaving the tab.
        assertEquals("金桂园", text(main, home, R.id.toolbar_loc));
        assertEquals("3", prefs().getString("LOCATION_ID", null));
        assertEquals("金桂园", prefs().getString("LOCATION_ADRESS", null));
    }

    /** Houses that arrive after the user has left the app show their picker on the return. */
    @Test
    public void housesArrivingWhileAwayShowOnReturn() throws Exception {
        MainActivity main = signIn("staff2");
        pick(main, "翠湖苑", "阳光花园", "翠湖苑", "金桂园");
        click(main, R.id.main_manage);
        // The click and pausing through stop both happen inside serverLock, so the houses come
        // back only after the activity is stopped with its state saved.
        synchronized (serverLock()) {
            tab(main, HomeFragment.class).getView().findViewById(R.id.toolbar_right).performClick();
            controller(main).pause().saveInstanceState(new Bundle()).stop();
        }
        waitForReplies();
        idle();
        // After the reply was handled while stopped, the picker must appear once the activity is
        // started and resumed again.
        controller(main).start().resume();
        idle();
        pick(main, "金桂园", "阳光花园", "翠湖苑", "金桂园");
        assertEquals("3", prefs().getString("LOCATION_ID", null));
    }

    /** The centre colour of the banner page at the pager's current item, once its image has loaded. */
    private static int shownColour(ViewPager pager) {
        // Pages lie side by side, each one pager width wide, so item i starts at i × width; e.g.
        // width 1080, item 2 → left 2160.
        int left = pager.getCurrentItem() * pager.getWidth();
        // A one-element array lets the lambda hand the found page out.
        ImageView[] page = new ImageView[1];
        waitUntil(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                // A page whose drawable is still null has not loaded its image yet and is skipped
                // until a later poll.
                if (child.getLeft() == left && ((ImageView) child).getDrawable() != null) {
                    page[0] = (ImageView) child;
                }
            }
            return page[0] != null;
        });
        Drawable image = page[0].getDrawable();
        // Drawing into a fixed 64×64 bitmap and reading pixel (32, 32) samples the image's centre
        // whatever its real size.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        image.setBounds(0, 0, 64, 64);
        image.draw(new Canvas(bitmap));
        return bitmap.getPixel(32, 32);
    }

    private static boolean near(int expected, int actual) {
        // Compares the four 8-bit channels of the packed ARGB ints, each allowed to differ by up
        // to 8. E.g. red 0x10 against 0x18 passes, against 0x19 fails. The mask drops the sign
        // bits that >> brings in.
        for (int shift = 0; shift < 32; shift += 8) {
            if (Math.abs((expected >> shift & 0xff) - (actual >> shift & 0xff)) > 8) {
                return false;
            }
        }
        return true;
    }

    /** Native graphics, so that the pages' bitmaps hold the placeholder images' colours. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bannersShowThreeImagesAndAdvance() throws Exception {
        MainActivity main = signIn("staff1");
        // Listed in the pager's page order, so images[step % 3] is the page expected at that step.
        int[] images = {R.mipmap.ic_banner1, R.mipmap.ic_banner2, R.mipmap.ic_banner3};
        for (int radio : new int[]{R.id.main_manage, R.id.main_radio_device}) {
            click(main, radio);
            Fragment f = tab(main, radio == R.id.main_manage ? HomeFragment.class : DeviceFragment.class);
            // The pager is the banner view's first child.
            ViewPager pager = (ViewPager) ((ViewGroup) f.getView().findViewById(R.id.banner)).getChildAt(0);
            assertEquals(3, pager.getAdapter().getCount());
            // Step 3 checks that the pager wraps from the last page back to item 0.
            for (int step = 0; step <= 3; step++) {
                assertEquals(step % 3, pager.getCurrentItem());
                // The resource's top-left pixel is taken as the colour that page should show.
                int expected = BitmapFactory.decodeResource(main.getResources(), images[step % 3]).getPixel(0, 0);
                int shown = shownColour(pager);
                assertTrue(Integer.toHexString(shown), near(expected, shown));
                // Advances the clock 2000 ms so the banner has moved on by the next step's check.
                idleFor(2000);
            }
        }
    }

    @Test
    public void meTabShowsPhoneAndName() throws Exception {
        MainActivity main = signIn("staff1");
        click(main, R.id.main_me);
        Fragment me = tab(main, MeFragment.class);
        // The user info loads asynchronously, so the account field is polled until filled.
        waitUntil(() -> !text(main, me, R.id.me_account_tv).isEmpty());
        assertEquals("13700000001", text(main, me, R.id.me_account_tv));
        assertEquals("张伟", text(main, me, R.id.me_name_tv));
    }

    @Test
    public void meInfoOpensPersonInfo() throws Exception {
        MainActivity main = signIn("staff1");
        click(main, R.id.main_me);
        tab(main, MeFragment.class).getView().findViewById(R.id.me_info_rl).performClick();
        PersonInfoActivity info = next(main, PersonInfoActivity.class);
        waitUntil(() -> !text(info, null, R.id.person_tel_tv).isEmpty());
        assertEquals("13700000001", text(info, null, R.id.person_tel_tv));
        assertEquals("回收一组", text(info, null, R.id.person_dept_tv));
        assertEquals("张伟", text(info, null, R.id.person_identity_tv));
    }

    @Test
    public void settingLogsOut() throws Exception {
        MainActivity main = signIn("staff1");
        // Kept before logout so the server can be asked about this token afterwards.
        String token = prefs().getString("ACCESS_TOKEN", null);
        click(main, R.id.main_me);
        tab(main, MeFragment.class).getView().findViewById(R.id.me_setting_ll).performClick();
        SettingActivity setting = next(main, SettingActivity.class);
        click(setting, R.id.exit_login_btn);
        // Logout finishes the setting screen only after the server's reply, so this is awaited.
        waitUntil(setting::isFinishing);
        next(setting, LoginActivity.class);
        assertFalse(prefs().getBoolean("IS_LOGIN", true));
        assertNull(prefs().getString("ACCESS_TOKEN", null));
        assertNull(prefs().getString("LOCATION_ID", null));
        // The old token is now refused by the server, not just forgotten by the app.
        assertEquals("20003", serverCode("/Manage/GetUserInfo", "token", token));
    }

    @Test
    public void logoutFailureKeepsLogin() throws Exception {
        MainActivity main = signIn("staff1");
        click(main, R.id.main_me);
        tab(main, MeFragment.class).getView().findViewById(R.id.me_setting_ll).performClick();
        SettingActivity setting = next(main, SettingActivity.class);
        // Stopped after the setting screen opens, so only the logout request fails and the saved
        // login must survive.
        server.stop();
        click(setting, R.id.exit_login_btn);
        waitForToast("网络错误");
        assertFalse(setting.isFinishing());
        assertTrue(prefs().getBoolean("IS_LOGIN", false));
        assertNotNull(prefs().getString("ACCESS_TOKEN", null));
    }

    @Test
    public void loggedOutTokenOnMeTabOpensLogin() throws Exception {
        MainActivity main = signIn("staff1");
        // The server drops the token behind the app's back; the me tab's next request is then
        // refused.
        assertEquals("0", serverCode("/Public/LoginOut", "token", token()));
        click(main, R.id.main_me);
        waitForToast("请重新登陆");
        next(main, LoginActivity.class);
        assertFalse(prefs().getBoolean("IS_LOGIN", true));
        assertNull(prefs().getString("ACCESS_TOKEN", null));
    }

    @Test
    public void unknownTokenOnHomePickerOpensLogin() throws Exception {
        MainActivity main = signIn("staff1");
        server.stop();
        // The restarted server holds no sessions, so the app's saved token is unknown to it.
        startServer(); // a fresh server knows no token
        click(main, R.id.main_manage);
        tab(main, HomeFragment.class).getView().findViewById(R.id.toolbar_right).performClick();
        waitForToast("请重新登陆");
        next(main, LoginActivity.class);
        assertFalse(prefs().getBoolean("IS_LOGIN", true));
        // The refused house request must leave no picker behind.
        assertNull(main.getFragmentManager().findFragmentByTag(""));
    }
}
