/*
 * Robolectric test of the app's start. The launcher activity must be WelcomeActivity with its
 * image shown, and after two seconds of main-looper time it must have started LoginActivity with
 * the name, password and sign-in views visible.
 */
package com.example.jingw.jingweirecyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.example.jingw.jingweirecyle.activity.LoginActivity;
import com.example.jingw.jingweirecyle.activity.WelcomeActivity;

import org.junit.Test;

/** The app opens from its launcher: the splash, then after two seconds the login screen. */
public class AppStartTest extends AppTestBase {

    @Test
    public void splashThenLoginScreen() throws Exception {
        Activity splash = launch();
        assertEquals(WelcomeActivity.class, splash.getClass());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.welcome_iv).getVisibility());

        // Advancing 1900 ms and then 100 more places the switch in the last 100 ms before the
        // two-second mark. peek leaves any queued start in place for next().
        idleFor(1900);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idleFor(100);
        LoginActivity login = next(splash, LoginActivity.class);
        for (int id : new int[]{R.id.login_name_et, R.id.login_pwd_et, R.id.login_btn}) {
            assertNotNull(login.findViewById(id));
            assertEquals(View.VISIBLE, login.findViewById(id).getVisibility());
        }
    }
}
