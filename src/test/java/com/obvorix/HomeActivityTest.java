/*
 * Robolectric tests for the login screen against a local OrderService seeded with one account and
 * a versionCode. They cover the start (config request behind a progress dialog, offline and
 * service-down errors), the empty-field checks, a refused login, and a successful login with and
 * without a remembered password, including what it leaves in SharedPreferences and in account.obj.
 */
package com.obvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.service.OrderService;
import com.obvorix.util.SharedPreferencesHelper;
import com.obvorix.view.CustomProgress;

import java.io.ObjectInputStream;
import java.util.Arrays;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private OrderService service;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
        // Seeds the account and the versionCode entry in a fresh temporary file for each test.
        service = TestSupport.startService(folder.newFile(), "account.demo=demo123", "versionCode=1");
    }

    @After
    public void tearDown() {
        service.stop();
    }

    @Test
    public void startShowsLoginScreenAndAsksServiceForConfig() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // With empty preferences, the start shows blank fields.
        assertEquals("登录", activity.getTitle().toString());
        assertEquals("登录", ((Button) activity.findViewById(R.id.btn_login)).getText().toString());
        assertEquals("记住密码", ((CheckBox) activity.findViewById(R.id.ifjimm)).getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.et_username)).getText().toString());
        // the progress shows while getSystemConfig runs and goes when the stand-in has answered
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomProgress);
        // The same dialog is held so the next wait watches it rather than a later one.
        Dialog progress = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> !progress.isShowing());
        // No alert once the progress is gone means the config answer raised no error.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void startOfflineShowsNetworkUnavailable() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app sees no connection at start.
        shadowOf(manager).setActiveNetworkInfo(null);

        Robolectric.buildActivity(HomeActivity.class).setup();

        // The offline message is read without waiting, because it appears while the activity
        // starts.
        assertEquals("网络不可用，请检查网络设置",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // No config request is made, so the progress dialog never appears.
        assertFalse(ShadowDialog.getLatestDialog() instanceof CustomProgress);
    }

    @Test
    public void loginWithKnownAccountStoresItAndOpensTabs() throws Exception {
        // Logs in with remember-password on.
        HomeActivity home = TestSupport.login("demo", "demo123", true);

        // A successful login starts MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences preferences = SharedPreferencesHelper.getSharedPreferences();
        assertEquals("demo", preferences.getString("salesManAccount", ""));
        assertEquals("demo123", preferences.getString("salesManPassword", ""));
        assertEquals("yes", preferences.getString("rememberpassword", ""));
        // loginJson is a JSON object holding the account; RenewalServiceActivity appends this
        // value to its URL.
        assertEquals("demo", new JSONObject(preferences.getString("loginJson", "")).getString("salesManAccount"));
        try (ObjectInputStream in = new ObjectInputStream(home.openFileInput("account.obj"))) {
            // account.obj holds a serialized list of "account;:password;:flag" strings.
            assertEquals(Arrays.asList("demo;:demo123;:yes"), in.readObject());
        }

        // the next start fills in the remembered account and password
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The fields and the check box are filled from what the previous login stored.
        assertEquals("demo", ((EditText) next.findViewById(R.id.et_username)).getText().toString());
        assertEquals("demo123", ((EditText) next.findViewById(R.id.et_user_password)).getText().toString());
        assertTrue(((CheckBox) next.findViewById(R.id.ifjimm)).isChecked());
    }

    @Test
    public void loginWithoutRememberKeepsNoPasswordInAccountList() throws Exception {
        HomeActivity home = TestSupport.login("demo", "demo123", false);

        try (ObjectInputStream in = new ObjectInputStream(home.openFileInput("account.obj"))) {
            // Without remember, the password part is empty and the flag is "no".
            assertEquals(Arrays.asList("demo;:;:no"), in.readObject());
        }
    }

    @Test
    public void loginRefusedShowsServiceMessage() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((EditText) home.findViewById(R.id.et_username)).setText("demo");
        ((EditText) home.findViewById(R.id.et_user_password)).setText("wrong");
        // The wrong password reaches the service, which answers with the refusal shown below.
        home.findViewById(R.id.btn_login).performClick();

        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("用户名或密码错误",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A refused login leaves the login screen open.
        assertFalse(home.isFinishing());
    }

    @Test
    public void loginWithEmptyFieldsAsksForThem() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The account field is checked before the password field, on the device and without a
        // request.
        home.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入用户帐号", ShadowToast.getTextOfLatestToast());

        ((EditText) home.findViewById(R.id.et_username)).setText("demo");
        home.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入用户密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serviceDownShowsNetworkError() throws Exception {
        // The service is stopped before the start, so the config request fails; this gives a
        // different message from the offline case.
        service.stop();
        Robolectric.buildActivity(HomeActivity.class).setup();

        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("网络连接失败，请稍后重试",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Restarts a service so tearDown has a running one to stop.
        service = TestSupport.startService(folder.newFile());
    }
}
