/*
 * Robolectric tests for the feedback and password-change screens. Each test resets app state,
 * starts an OrderService on a temporary properties file holding one account, and logs in as that
 * account before opening a screen. Each test first trips the on-device field checks, read back
 * from toasts, then submits valid input and checks both the alert the app shows and what the
 * service wrote to its file.
 */
package com.obvorix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.example.service.OrderService;

import java.io.File;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Feedback and password change, after a login against the OrderService stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountFormsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The properties file the service reads and writes; tests inspect it through TestSupport.read.
     */
    private File data;
    private OrderService service;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
        data = folder.newFile();
        // Seeds the account that login and the old-password check rely on.
        service = TestSupport.startService(data, "account.demo=demo123");
        // Logs in without remembering the password; the feedback request later carries this
        // account.
        TestSupport.login("demo", "demo123", false);
    }

    @After
    public void tearDown() {
        // Stops this test's service before the next test starts its own.
        service.stop();
    }

    /**
     * Sets the text directly rather than simulating key presses.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String alertMessage() throws InterruptedException {
        // Submission answers asynchronously, so this waits until an alert exists before reading
        // it.
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void feedbackChecksItsFieldsThenReachesTheService() throws Exception {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // The checks come in a fixed order: empty advice, empty email, malformed email; each click
        // after filling one field shows the next message.
        feedback.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_mail, "页面打开太慢");
        feedback.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast());
        // An email domain without a dot is rejected as malformed.
        type(feedback, R.id.et_usermail, "agent@mail");
        feedback.findViewById(R.id.btn_commit).performClick();
        assertEquals("邮箱格式不正确，请重新输入", ShadowToast.getTextOfLatestToast());

        type(feedback, R.id.et_usermail, "agent@mail.example.com");
        feedback.findViewById(R.id.btn_commit).performClick();

        assertEquals("提交成功，感谢您的反馈", alertMessage());
        // The service keeps the first feedback as JSON under "feedback.1".
        JSONObject sent = new JSONObject(TestSupport.read(data).getProperty("feedback.1"));
        assertEquals("demo", sent.getString("salesManAccount"));
        assertEquals("agent@mail.example.com", sent.getString("senderAdd"));
        assertEquals("页面打开太慢", sent.getString("advice"));
    }

    @Test
    public void passwordChangeChecksOldAndRepeatThenIsKeptByTheService() throws Exception {
        ChangePassWordActivity change = Robolectric.buildActivity(ChangePassWordActivity.class).setup().get();
        // A wrong old password is refused at once, without waiting for the service, by comparing
        // with the password used at login.
        type(change, R.id.et_old_password, "nope");
        change.findViewById(R.id.btn_commit).performClick();
        assertEquals("您输入密码有误，请重新输入", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_old_password, "demo123");
        change.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_new_password, "new456");
        // The repeated new password differs by one character, so it is refused before any request.
        type(change, R.id.et_new_password_again, "new457");
        change.findViewById(R.id.btn_commit).performClick();
        assertEquals("两次输入密码不一致，请重新填写", ShadowToast.getTextOfLatestToast());

        type(change, R.id.et_new_password_again, "new456");
        change.findViewById(R.id.btn_commit).performClick();

        assertEquals("密码修改成功", alertMessage());
        // The service saved the new password for the account.
        assertEquals("new456", TestSupport.read(data).getProperty("account.demo"));
    }

    @Test
    public void passwordChangeRefusedByTheServiceShowsItsMessage() throws Exception {
        // Restarts the service with another stored password, so the on-device check still passes
        // (the app remembers the login password) while the service refuses.
        service.stop();
        service = TestSupport.startService(data, "account.demo=changed-elsewhere");
        ChangePassWordActivity change = Robolectric.buildActivity(ChangePassWordActivity.class).setup().get();
        type(change, R.id.et_old_password, "demo123");
        type(change, R.id.et_new_password, "new456");
        type(change, R.id.et_new_password_again, "new456");
        change.findViewById(R.id.btn_commit).performClick();

        // The alert shows the service's refusal message, and the file keeps the password it had.
        assertEquals("原密码错误", alertMessage());
        assertEquals("changed-elsewhere", TestSupport.read(data).getProperty("account.demo"));
    }
}
