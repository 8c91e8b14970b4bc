package com.kh.product;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the app's language in shared preferences and applies it to a context's resources.
 */
public class LocaleUtils {
    private static final String PREFERENCES = "LocaleUtils";
    private static final String SELECTED_LANGUAGE = "selectedLanguage";

    /**
     * Applies the saved language, or defaultLanguage when none was saved yet.
     */
    public static void onCreate(Context context, String defaultLanguage) {
        setLocale(context, getPreferences(context).getString(SELECTED_LANGUAGE, defaultLanguage));
    }

    public static String getLanguage(Context context) {
        // With nothing saved, this falls back to the JVM default language. setLocale changes that
        // default too, so it follows the last language set in this process.
        return getPreferences(context).getString(SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
    }

    /**
     * Saves the language and updates the context's resources, so views inflated afterwards use it.
     */
    public static void setLocale(Context context, String language) {
        // apply() writes to disk in the background, but the new value can be read back at once.
        getPreferences(context).edit().putString(SELECTED_LANGUAGE, language).apply();
        Locale locale = new Locale(language);
        // Also moves the JVM default, so formatting and getLanguage's fallback follow the chosen
        // language.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Works on a copy, so the live configuration is replaced whole by updateConfiguration
        // rather than edited in place.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
