/*
 * Runs the app's launcher activity under Robolectric against a locally started OrderService, then
 * prints the visible texts of the screen or its open dialog and saves a PNG image of it. The app
 * finds the service through the system property "obvorix.service.url"; the "offline" property
 * removes the active network before launch.
 */
package com.obvorix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.service.OrderService;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: plays the host's part under Robolectric. It runs the OrderService stand-in on
 * 127.0.0.1 with target/orderservice.properties (a copy of stubs/orderservice.properties), points
 * the app at it, launches the launcher activity of the manifest, prints the texts the screen shows
 * and saves it as target/start.png. -Doffline=true starts it with the network off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        File data = new File("target/orderservice.properties");
        // The seed file is copied only once; later runs reuse the target file with whatever
        // earlier runs wrote to it.
        if (!data.exists()) {
            Files.copy(new File("stubs/orderservice.properties").toPath(), data.toPath());
        }
        OrderService service = new OrderService(data);
        // The value start returns is the address the app is pointed at.
        System.setProperty("obvorix.service.url", service.start(0));
        Context context = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean is true only when the system property equals "true", ignoring case.
        if (Boolean.getBoolean("offline")) {
            shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .setActiveNetworkInfo(null);
        }
        // The activity class comes from the manifest's launcher entry, so a changed launcher is
        // followed without editing this code.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Forty rounds of idling plus 50 ms sleeps give background requests about two seconds to
        // answer and their posted work to run.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        View screen = activity.getWindow().getDecorView();
        print(screen);
        // When a dialog is showing, it replaces the activity screen for both the printout and the
        // image.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            screen = dialog.getWindow().getDecorView();
            print(screen);
        }
        // Uses the laid-out size of the view; NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved target/start.png");
        service.stop();
    }

    private static void print(View view) {
        // A view that is not visible is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty EditText prints its hint in parentheses, so a field with hint X shows
            // "(X)"; other empty texts give "" and are not printed.
            String shown = text.getText().length() > 0 || !(text instanceof EditText)
                    ? text.getText().toString() : "(" + text.getHint() + ")";
            if (shown.length() > 0) {
                System.out.println(view.getClass().getSimpleName() + ": " + shown);
            }
        }
        // Children are printed depth-first in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
