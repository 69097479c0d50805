package com.obvorix;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Shadows that let the framework's own TabActivity, TabHost and ActivityGroup run, so the tabs
 * and their activities start (Robolectric's default shadows fake them: no tabs, no activities).
 * Named in robolectric.properties; each one only displaces the default shadow.
 */
public final class TabShadows {

    private TabShadows() {
    }

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    @Implements(TabActivity.class)
    public static class RealTabActivity extends RealActivityGroup {
    }

    @Implements(ActivityGroup.class)
    public static class RealActivityGroup extends RealParent {
    }

    /** An activity started by a LocalActivityManager has its group as the real mParent. */
    @Implements(Activity.class)
    public static class RealParent extends ShadowActivity {
        @RealObject
        private Activity real;

        @Implementation
        @Override
        protected Activity getParent() {
            Activity parent = super.getParent();
            return parent != null ? parent : ReflectionHelpers.getField(real, "mParent");
        }
    }

    /** It asks the system context, null under Robolectric; no intent here is for the SDK sandbox. */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
            isInAndroidSdk = false)
    public static class NoSdkSandbox {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            return false;
        }
    }
}
