/*
 * Returns the application's label as resolved through the package manager, for example its
 * launcher name.
 */
package com.lanlevio.platfrom.utils;

import android.app.Activity;

public class SDKTools {
    public static String getApplicationName(Activity activity) {
        return activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
    }
}
