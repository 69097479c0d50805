package com.obvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.service.OrderService;
import com.obvorix.view.CustomProgress;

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

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private OrderService service;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
        service = TestSupport.startService(folder.newFile(), "account.demo=demo123", "versionCode=1");
    }

    @After
    public void tearDown() {
        service.stop();
    }

    @Test
    public void startShowsLoginScreenAndAsksServiceForConfig() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        assertEquals("登录", activity.getTitle().toString());
        assertEquals("登录", ((Button) activity.findViewById(R.id.btn_login)).getText().toString());
        assertEquals("记住密码", ((CheckBox) activity.findViewById(R.id.ifjimm)).getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.et_username)).getText().toString());
        // the progress shows while getSystemConfig runs and goes when the stand-in has answered
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomProgress);
        Dialog progress = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> !progress.isShowing());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void startOfflineShowsNetworkUnavailable() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);

        Robolectric.buildActivity(HomeActivity.class).setup();

        assertEquals("网络不可用，请检查网络设置",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(ShadowDialog.getLatestDialog() instanceof CustomProgress);
    }
}
