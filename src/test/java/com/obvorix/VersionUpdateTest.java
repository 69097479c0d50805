/*
 * Robolectric tests of the in-app version update, each run against an OrderService that
 * TestSupport starts with the given settings (versionCode, updateFile) and a fresh data file from
 * the temporary folder. Each test first resets app state, then builds an activity and clicks
 * through its dialogs. Clicks are followed by idling the main looper, and anything shown after
 * background work is polled with TestSupport.waitFor.
 */
package com.obvorix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.example.service.OrderService;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Every test assigns this, and tearDown stops it after each one.
     */
    private OrderService service;

    @After
    public void tearDown() {
        service.stop();
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndHandedToInstaller() throws Exception {
        TestSupport.resetAppState();
        File update = folder.newFile("update.apk");
        // 3000 bytes give the download a non-empty body, which is compared byte for byte with the
        // file handed to the installer.
        Files.write(update.toPath(), new byte[3000]);
        // Here versionCode 2 is treated as newer, while in the last test versionCode 1 counts as
        // the latest.
        service = TestSupport.startService(folder.newFile(), "versionCode=2", "updateFile=" + update);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // The offer appears only after work that runs off the main thread, so it is awaited rather
        // than read straight after setup.
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("有新版本，是否升级？", shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, so the progress dialog is shown before it is looked up.
        ShadowLooper.idleMainLooper();
        // The offer dialog is also among the shown dialogs, so the progress dialog is picked out
        // by its type.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog instanceof ProgressDialog).findFirst().get();
        assertEquals("下载中", shadowOf(progress).getMessage().toString());

        // The progress dialog closes when the download ends, and only then is the install intent
        // there to check.
        TestSupport.waitFor(() -> !progress.isShowing());
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Matching bytes show that the file in the intent is a full copy of the one named by
        // updateFile.
        File downloaded = new File(install.getData().getPath());
        assertArrayEquals(Files.readAllBytes(update.toPath()), Files.readAllBytes(downloaded.toPath()));
    }

    @Test
    public void failedDownloadIsNotHandedToInstaller() throws Exception {
        TestSupport.resetAppState();
        // No updateFile is given, so the download fails, yet the progress dialog must still close.
        service = TestSupport.startService(folder.newFile(), "versionCode=2");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // After the looper has idled, the progress dialog is the latest dialog, so no type filter
        // is needed here.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);

        TestSupport.waitFor(() -> !progress.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void memberVersionRowSaysLatestWhenNothingIsNewer() throws Exception {
        TestSupport.resetAppState();
        service = TestSupport.startService(folder.newFile(), "versionCode=1");
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();

        // The version row first asks for confirmation, and the check runs only after the positive
        // button is clicked.
        member.findViewById(R.id.rl_version_update).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("检测新版本？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        TestSupport.waitFor(() -> "您的版本为最新版!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
