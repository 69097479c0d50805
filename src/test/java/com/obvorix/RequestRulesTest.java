/*
 * Checks how WebServiceRequest reads a code and message from a finished connection, and how
 * ParentActivity's processCommonError and processGeneralError judge that result. A
 * FeedBackActivity serves only as a live ParentActivity that can show alerts and loading dialogs.
 * finished builds requests without any network by writing the connection's private body and error
 * fields through reflection, so these tests depend on those field names. alert returns the message
 * of the newest alert, or null when none has been shown in the test.
 */
package com.obvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;

import com.obvorix.webservice.WebServiceConnection;
import com.obvorix.webservice.WebServiceRequest;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** How a finished request's answer or transport error is read and judged. */
@RunWith(RobolectricTestRunner.class)
public class RequestRulesTest {

    /**
     * Kept so a test can destroy the activity and check its dialogs close with it.
     */
    private ActivityController<FeedBackActivity> controller;
    private ParentActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
        // Built after the statics are reset, so it sees no preferences or toast cached by an
        // earlier test.
        controller = Robolectric.buildActivity(FeedBackActivity.class).setup();
        activity = controller.get();
    }

    /** A request as WebServiceConnection leaves it: with an answer body or a transport error. */
    private static WebServiceRequest finished(String body, String error) throws Exception {
        // A null body with an error text stands for a transport failure; a body with a null error
        // stands for an answer from the server.
        WebServiceConnection connection = new WebServiceConnection();
        set(WebServiceConnection.class, connection, "mBody", body);
        set(WebServiceConnection.class, connection, "mError", error);
        WebServiceRequest request = new WebServiceRequest();
        set(WebServiceRequest.class, request, "mWebServiceConnection", connection);
        return request;
    }

    /**
     * getDeclaredField looks only in the given class, not its superclasses, so callers pass the
     * class that declares the field.
     */
    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private static String alert() {
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * The code comes from statusCode in a JSON object, or from the first element of an array. An
     * errorCode of "0000" reads as "0" and an empty statusCode as "-101". A transport error reads
     * as "-200", with the error text as the message.
     */
    @Test
    public void codeAndMessageComeFromObjectArrayOrTransportError() throws Exception {
        WebServiceRequest object = finished("{\"statusCode\":\"-5\",\"message\":\"余额不足\"}", null);
        assertEquals("-5", object.getCode());
        assertEquals("余额不足", object.getMessage());
        WebServiceRequest array = finished("[{\"statusCode\":\"7\",\"message\":\"第一条\"},{\"statusCode\":\"8\"}]", null);
        assertEquals("7", array.getCode());
        assertEquals("第一条", array.getMessage());
        assertEquals("0", finished("{\"errorCode\":\"0000\"}", null).getCode());
        assertEquals("-101", finished("{\"statusCode\":\"\"}", null).getCode());
        WebServiceRequest failed = finished(null, "网络超时，请重试?");
        assertEquals("-200", failed.getCode());
        assertEquals("网络超时，请重试?", failed.getMessage());
    }

    @Test
    public void transportErrorAndMinusOneAreRefusedWithAnAlert() throws Exception {
        // A transport error is refused and alerts with the activity's own text, not the error
        // text.
        assertFalse(activity.processCommonError(finished(null, "网络超时，请重试?")));
        assertEquals("网络连接失败，请稍后重试", alert());
        // The first alert is dismissed before the second call, which must raise its own alert.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // A code of -1 is refused too, but its alert shows the server's message.
        assertFalse(activity.processCommonError(finished("{\"statusCode\":\"-1\",\"message\":\"请求失败\"}", null)));
        assertEquals("请求失败", alert());
    }

    /**
     * A negative code other than -1 and -221 still shows the server's message, yet
     * processCommonError returns true.
     */
    @Test
    public void otherNegativeCodesAlertButPass() throws Exception {
        assertTrue(activity.processCommonError(finished("{\"statusCode\":\"-5\",\"message\":\"余额不足\"}", null)));
        assertEquals("余额不足", alert());
    }

    /**
     * A positive code, -221 and a code that is not a number all pass without any alert.
     */
    @Test
    public void nonNegativeMinus221AndNonNumericCodesPassQuietly() throws Exception {
        assertTrue(activity.processCommonError(finished("{\"statusCode\":\"12\"}", null)));
        assertTrue(activity.processCommonError(finished("{\"statusCode\":\"-221\"}", null)));
        assertTrue(activity.processCommonError(finished("{\"statusCode\":\"OK\"}", null)));
        assertNull(alert());
    }

    /**
     * Two failures in a row leave one AlertDialog among the shown dialogs. A second showLoading
     * hides the first loading dialog, and destroying the activity leaves no dialog showing.
     */
    @Test
    public void alertsAndLoadingDoNotPileUpAndCloseWithTheScreen() throws Exception {
        activity.processCommonError(finished(null, "网络超时，请重试?"));
        activity.processCommonError(finished(null, "网络超时，请重试?"));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof AlertDialog).count());
        activity.showLoading();
        Dialog first = ShadowDialog.getLatestDialog();
        activity.showLoading();
        assertFalse(first.isShowing());

        controller.destroy();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /**
     * processGeneralError accepts only "000", "-221" and "002" here; "3", a non-numeric code and a
     * transport error are all refused.
     */
    @Test
    public void generalErrorAcceptsZeroMinus221And002Only() throws Exception {
        assertTrue(activity.processGeneralError(finished("{\"statusCode\":\"000\"}", null)));
        assertTrue(activity.processGeneralError(finished("{\"statusCode\":\"-221\"}", null)));
        assertTrue(activity.processGeneralError(finished("{\"statusCode\":\"002\"}", null)));
        assertFalse(activity.processGeneralError(finished("{\"statusCode\":\"3\"}", null)));
        assertFalse(activity.processGeneralError(finished("{\"statusCode\":\"OK\"}", null)));
        assertFalse(activity.processGeneralError(finished(null, "网络超时，请重试?")));
    }
}
