package com.obvorix;

import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.example.service.OrderService;
import com.obvorix.util.SharedPreferencesHelper;
import com.obvorix.util.ToastFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Shared test steps: a fresh app state, the OrderService stand-in, waiting for a request. */
final class TestSupport {

    private TestSupport() {
    }

    /** Robolectric keeps static fields between tests: forget the cached preferences and toast. */
    static void resetAppState() throws Exception {
        setStatic(SharedPreferencesHelper.class, "mSharedPreferences", null);
        setStatic(SharedPreferencesHelper.class, "mEditor", null);
        setStatic(ToastFactory.class, "toast", null);
        setStatic(ToastFactory.class, "mMessage", "");
    }

    /** Starts the stand-in on a free port with the given data ("key=value" pairs) and points the app at it. */
    static OrderService startService(File dataFile, String... data) throws Exception {
        Properties properties = new Properties();
        for (String pair : data) {
            properties.setProperty(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(dataFile), "utf-8")) {
            properties.store(out, null);
        }
        OrderService service = new OrderService(dataFile);
        System.setProperty("obvorix.service.url", service.start(0));
        return service;
    }

    /** Logs in from the login screen as a user does; returns it once it has opened the tabs. */
    static HomeActivity login(String account, String password, boolean remember) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((EditText) home.findViewById(R.id.et_username)).setText(account);
        ((EditText) home.findViewById(R.id.et_user_password)).setText(password);
        ((CheckBox) home.findViewById(R.id.ifjimm)).setChecked(remember);
        home.findViewById(R.id.btn_login).performClick();
        waitFor(home::isFinishing);
        return home;
    }

    static Properties read(File dataFile) throws Exception {
        Properties properties = new Properties();
        try (java.io.Reader in = new java.io.InputStreamReader(new java.io.FileInputStream(dataFile), "utf-8")) {
            properties.load(in);
        }
        return properties;
    }

    /** Runs the main looper until the condition holds, as the app's request threads post back to it. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
