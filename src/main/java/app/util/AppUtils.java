package app.util;

import android.content.SharedPreferences;

/**
 * The app's settings and shared actions. settings is the default preferences file, set in
 * App.onCreate.
 */
public class AppUtils {
    public static SharedPreferences settings;
}
