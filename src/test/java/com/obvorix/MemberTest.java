/*
 * Drives the member tab after a real login against an OrderService that each test starts for
 * itself. Each test logs in through TestSupport, builds the tab activity and switches to the
 * second tab, then clicks rows and builds the activity each click started. The helper open takes
 * the next intent from the application's queue, so every click must be followed by one open before
 * the next click, or a later open sees an earlier intent. The field main is set by openMemberTab
 * and read by logOut, so logOut only works after openMemberTab.
 */
package com.obvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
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
import org.robolectric.shadows.ShadowAlertDialog;

/** After login, the member tab: its rows, personal settings with log out, about and the operating guide. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    /**
     * Gives each test a new folder for the file of key=value data the service is started with.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private OrderService service;
    private MainActivity main;

    /**
     * Clears the statics left from an earlier test first, then starts the service knowing one
     * account, demo with password demo123, which every login here uses.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
        service = TestSupport.startService(folder.newFile(), "account.demo=demo123");
    }

    /**
     * Stops the service started in setUp, since each test starts its own on a new port.
     */
    @After
    public void tearDown() {
        service.stop();
    }

    /**
     * The name row shows the account that logged in, and the network query row loads a bundled
     * asset page with the login JSON appended.
     */
    @Test
    public void showsAccountAndRowsOpenTheirScreens() throws Exception {
        MemberActivity member = openMemberTab(false);
        assertEquals("demo", ((TextView) member.findViewById(R.id.tv_name)).getText().toString());

        member.findViewById(R.id.rl_network_query).performClick();
        WebView web = open(RenewalServiceActivity.class).findViewById(R.id.webview);
        // The expected URL is built from the same stored loginJson the app wrote at login, encoded
        // with Uri.encode, so the check does not depend on the JSON's content.
        String loginJson = SharedPreferencesHelper.getSharedPreferences().getString("loginJson", "");
        assertEquals("file:///android_asset/ask/ask.html?loginJson=" + Uri.encode(loginJson),
                shadowOf(web).getLastLoadedUrl());

        // The remaining rows are only checked to start the right class; open asserts the class
        // name and then builds the activity.
        member.findViewById(R.id.rl_personal_settings).performClick();
        open(PersonalSettingActivity.class);
        member.findViewById(R.id.rl_about).performClick();
        open(AboutTianPinActivity.class);
        member.findViewById(R.id.rl_suggestion).performClick();
        open(FeedBackActivity.class);
    }

    /**
     * Login here leaves remember unticked, so log out must clear salesManAccount and the login
     * screen must come back with an empty user name.
     */
    @Test
    public void changePasswordAndLogOutForgetsTheAccount() throws Exception {
        openMemberTab(false).findViewById(R.id.rl_personal_settings).performClick();
        PersonalSettingActivity settings = open(PersonalSettingActivity.class);
        settings.findViewById(R.id.rl_chanage_password).performClick();
        open(ChangePassWordActivity.class);

        HomeActivity login = logOut(settings);
        // The default is null, so a missing key fails the check: the key must still exist, holding
        // an empty string.
        assertEquals("", SharedPreferencesHelper.getSharedPreferences().getString("salesManAccount", null));
        assertEquals("", ((EditText) login.findViewById(R.id.et_username)).getText().toString());
    }

    /**
     * With remember ticked at login, log out leaves both the account and the password filled in on
     * the login screen.
     */
    @Test
    public void logOutKeepsARememberedAccount() throws Exception {
        openMemberTab(true).findViewById(R.id.rl_personal_settings).performClick();
        HomeActivity login = logOut(open(PersonalSettingActivity.class));
        assertEquals("demo", ((EditText) login.findViewById(R.id.et_username)).getText().toString());
        assertEquals("demo123", ((EditText) login.findViewById(R.id.et_user_password)).getText().toString());
    }

    @Test
    public void aboutBackFinishes() throws Exception {
        openMemberTab(false).findViewById(R.id.rl_about).performClick();
        AboutTianPinActivity about = open(AboutTianPinActivity.class);
        about.findViewById(R.id.btnback).performClick();
        assertTrue(about.isFinishing());
    }

    /**
     * The guide opens at page 0 showing item01 with five dots, dot 0 focused; after one left swipe
     * the pager is at page 1 and only dot 1 is focused.
     */
    @Test
    public void operatingGuideShowsFirstPageAndPagingMovesTheDot() throws Exception {
        openMemberTab(false).findViewById(R.id.rl_about).performClick();
        open(AboutTianPinActivity.class).findViewById(R.id.operating_guide).performClick();
        OperatingGuideActivity guide = open(OperatingGuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        ViewGroup dots = guide.findViewById(R.id.viewGroup);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.drawable.item01, resourceOf((ImageView) pager.getChildAt(0)));
        assertDot(dots, 0);

        swipeLeft(pager);
        assertEquals(1, pager.getCurrentItem());
        assertDot(dots, 1);
    }

    /** Logs in, opens the tabs and switches to the member tab. */
    private MemberActivity openMemberTab(boolean remember) throws Exception {
        // login returns the finished login screen; its next started intent is the one for
        // MainActivity, and setup runs it through to resumed so the first tab's activity exists.
        main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(TestSupport.login("demo", "demo123", remember)).getNextStartedActivity())
                .setup().get();
        // Index 1 is the member tab; clicking its tab view switches the host, so
        // getCurrentActivity returns the member screen, and the cast fails if it does not.
        main.getTabWidget().getChildTabViewAt(1).performClick();
        return (MemberActivity) main.getCurrentActivity();
    }

    /** Confirms the log out; returns the login screen it starts, after checking the tabs closed. */
    private HomeActivity logOut(PersonalSettingActivity settings) {
        settings.findViewById(R.id.rl_quit).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The quit row must ask for confirmation first; the message is compared word for word.
        assertEquals("确定注销吗？", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers a button's click listener through a message on the main looper, so
        // the looper is idled before the effects of log out can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        // Log out has to close both the settings screen and the tab activity, then start the login
        // screen, which open checks by class.
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
        return open(HomeActivity.class);
    }

    /** The activity the last click started, created as Android would. */
    private <T extends Activity> T open(Class<T> type) {
        // Reads the application-wide queue, so it sees activities started from any activity; each
        // call removes the intent it returns.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A wrong class here means the click started something else, or an intent from an earlier
        // click was left unread.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Expects exactly five dots with only index current focused; for current 1 the dots are
     * unfocused, focused, then three unfocused.
     */
    private static void assertDot(ViewGroup dots, int current) {
        assertEquals(5, dots.getChildCount());
        for (int i = 0; i < dots.getChildCount(); i++) {
            assertEquals("dot " + i, i == current ? R.drawable.page_indicator_focused : R.drawable.page_indicator_unfocused,
                    resourceOf((ImageView) dots.getChildAt(i)));
        }
    }

    /**
     * Robolectric records the resource id a drawable was created from, which lets the test compare
     * images with R.drawable ids.
     */
    private static int resourceOf(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** A finger dragged from the right to the left across the pager. */
    private static void swipeLeft(ViewPager pager) {
        // For a pager 1000 wide the finger goes down at x 900, moves through 750, 600, 450, 300
        // and 150 at 10 ms steps, and lifts at 100 after 60 ms. That drag of 80% of the width is
        // far past half a page, so the pager settles on the next page.
        float y = pager.getHeight() / 2f;
        float from = pager.getWidth() * 0.9f;
        long start = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 5; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(start, start + 10 * i, MotionEvent.ACTION_MOVE,
                    from - i * pager.getWidth() * 0.15f, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start + 60, MotionEvent.ACTION_UP,
                pager.getWidth() * 0.1f, y, 0));
        // Lets work the pager posted to the main looper run before the test reads the current item
        // and the dots.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
