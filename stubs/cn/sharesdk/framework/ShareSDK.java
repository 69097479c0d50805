/*
 * Stand-in for the ShareSDK share service (served by no registry here): nothing to set up, the
 * share goes through Android's own share chooser (see OnekeyShare).
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }
}
