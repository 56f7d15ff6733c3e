package com.example.jingw.jingweirecyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.example.jingw.jingweirecyle.activity.LoginActivity;
import com.example.jingw.jingweirecyle.activity.MainActivity;
import com.example.jingw.jingweirecyle.activity.SelectRecoverTypeActivity;
import com.example.jingw.jingweirecyle.data.api.RetrofitUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stubserver.StubServer;

/**
 * Runs the app from its launcher activity against a fresh stub server on a loopback port, which the
 * recyle.server property points every request at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;
    /** The controller of each activity that launch() or next() started, to drive its lifecycle. */
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        // screens of earlier tests are never destroyed and would still receive this test's events
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        controllers.clear();
        server = StubServer.start(0);
        System.setProperty("recyle.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity that the manifest names as the launcher. */
    protected static Activity launch() throws Exception {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return started(Robolectric.buildActivity(type, intent).setup());
    }

    private static <T extends Activity> T started(ActivityController<T> controller) {
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    protected static ActivityController<?> controller(Activity activity) {
        return controllers.get(activity);
    }

    /** Opens the activity that {@code from} started last, checking that it is of the expected type. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return started(Robolectric.buildActivity(type, intent).setup());
    }

    /** The stub server's state; while a test holds its lock the server answers nothing. */
    protected Object serverLock() {
        return ReflectionHelpers.getField(server, "backend");
    }

    /** Waits, without running the main looper, until every reply the app asked for is queued there. */
    protected static void waitForReplies() throws InterruptedException {
        Dispatcher calls = ((OkHttpClient) RetrofitUtil.getRecyleRetrofit().callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 10_000;
        while (calls.runningCallsCount() > 0) {
            assertTrue("replies not back in time", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /** The signed-in staff's token, as the app stored it. */
    protected static String token() {
        return new SpUtils(context()).getString("ACCESS_TOKEN");
    }

    /** A form request (name, value, ...) straight to the stub server, to look at what the app left there. */
    protected JsonObject post(String path, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + path).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, letting replies from the stub server arrive. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** From the launcher: splash, login screen, then signs in with the given account. */
    protected static LoginActivity openLogin() throws Exception {
        Activity splash = launch();
        idleFor(2000);
        return next(splash, LoginActivity.class);
    }

    protected static MainActivity signIn(String account) throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.login_name_et, account);
        type(login, R.id.login_pwd_et, "123456");
        click(login, R.id.login_btn);
        waitUntil(login::isFinishing);
        MainActivity main = next(login, MainActivity.class);
        idle();
        return main;
    }

    /** Signs in as staff1 and opens the resident search from the home tile with this id. */
    protected static SelectRecoverTypeActivity openSearch(int tile) throws Exception {
        MainActivity main = signIn("staff1");
        click(main, tile);
        return next(main, SelectRecoverTypeActivity.class);
    }

    /** Searches the resident by card number and taps the one match. */
    protected static void pickResident(SelectRecoverTypeActivity search, String card) {
        type(search, R.id.card_number_et, card);
        click(search, R.id.search_btn);
        ListView list = search.findViewById(R.id.search_list_view);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
    }
}
