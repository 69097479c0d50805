/*
 * Logs in through TestSupport against an OrderService started per test and builds the tab activity
 * from the intent the login screen started. The first test checks both tabs' labels and icons,
 * that the first tab's activity has the tab activity as parent, the switch to the member tab, and
 * that back pressed twice exits and a destroyed tab activity leaves no FLSH receiver. The second
 * test clicks the four car insurance rows and checks each loads its page with the stored login
 * JSON. setUp and both tests share the controller and main fields, and each row click needs its
 * intent read before the next click.
 */
package com.obvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.example.service.OrderService;
import com.obvorix.util.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** After login: the tabs MainActivity and the car insurance tab's four pages. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private OrderService service;
    /**
     * Kept so the first test can destroy the tab activity and check what it unregisters.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
        service = TestSupport.startService(folder.newFile(), "account.demo=demo123");
        // The intent the login screen started must name MainActivity, or the tabs were never
        // opened.
        Intent tabs = shadowOf(TestSupport.login("demo", "demo123", false)).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tabs.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, tabs).setup();
        main = controller.get();
    }

    @After
    public void tearDown() {
        service.stop();
    }

    @Test
    public void showsBothTabsSwitchesAndBackTwiceExits() {
        TabWidget widget = main.getTabWidget();
        assertEquals(2, widget.getTabCount());
        assertTab(widget.getChildTabViewAt(0), "车险", R.drawable.auto_insurance_icon);
        assertTab(widget.getChildTabViewAt(1), "会员", R.drawable.member_icon1);
        Activity car = main.getCurrentActivity();
        assertTrue(car instanceof CarInsuranceActivity);
        // The tab's activity reports the tab activity as parent; this relies on the TabShadows
        // shadow that returns the real mParent.
        assertEquals(main, car.getParent());
        assertTrue(car.findViewById(R.id.rl_renewal_service).isShown());

        widget.getChildTabViewAt(1).performClick();
        assertEquals("会员", main.getTabHost().getCurrentTabTag());
        Activity member = main.getCurrentActivity();
        assertTrue(member instanceof MemberActivity);
        assertTrue(member.findViewById(R.id.tv_name).isShown());
        // Switching tabs hides the car tab's view, so its row is no longer shown.
        assertFalse(car.findViewById(R.id.rl_renewal_service).isShown());

        // The first back only shows a toast and leaves the activity open; the second finishes it.
        pressBack();
        assertEquals("再点击一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        pressBack();
        assertTrue(main.isFinishing());
        // the second press calls Process.killProcess: Robolectric only records it
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // After destroy no registered receiver may still listen for the FLSH action.
        controller.destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(receiver -> receiver.intentFilter.hasAction("FLSH")));
    }

    @Test
    public void carInsuranceRowsOpenTheirPagesWithLoginJson() {
        CarInsuranceActivity car = (CarInsuranceActivity) main.getCurrentActivity();
        String loginJson = SharedPreferencesHelper.getSharedPreferences().getString("loginJson", "");
        // The stored login JSON must name the account, showing that login saved it before the tabs
        // opened.
        assertTrue(loginJson, loginJson.contains("\"salesManAccount\":\"demo\""));
        String pages = "http://agentmobile.insurer.example/agentmobile/services/OrderService/";
        // The rows and page names are matched by index; both arrays have four entries.
        int[] rows = {R.id.rl_new_insurance_service, R.id.rl_renewal_service, R.id.rl_integrated_query,
            R.id.rl_temporary_certificate_of_deposit};
        String[] pageNames = {"basicInfo", "renewal_list", "integrated", "temporaryDetail"};
        for (int i = 0; i < rows.length; i++) {
            car.findViewById(rows[i]).performClick();
            // Reads the application's queue, so each iteration must take the intent its own click
            // started.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(RenewalServiceActivity.class.getName(), intent.getComponent().getClassName());
            RenewalServiceActivity page = Robolectric.buildActivity(RenewalServiceActivity.class, intent).setup().get();
            WebView web = page.findViewById(R.id.webview);
            assertEquals(pages + pageNames[i] + ".html?loginJson=" + Uri.encode(loginJson),
                    shadowOf(web).getLastLoadedUrl());
        }
    }

    private void pressBack() {
        // Both halves of a key press are sent, as a real press of the back key would deliver them.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Checks a tab's label text and the drawable resource its icon was created from.
     */
    private static void assertTab(View tab, String label, int icon) {
        assertEquals(label, ((TextView) tab.findViewById(R.id.tab_text)).getText().toString());
        ImageView image = tab.findViewById(R.id.tab_image);
        assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
