/*
 * Wraps one private preferences file holding the notes reader's state: the chosen category, the
 * last page per category, font size and family, and trial data. The stored category is shared
 * state that keys other values, since getMenuUrl and the current-page getter and setter all derive
 * from it. Until a category is stored they use the empty category. Writes use apply, which updates
 * the in-memory values at once and saves to disk in the background.
 */
package com.ralrevel.computerskills;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public class AppSharedPreferences implements SharedPreferencesConstants {
    private final SharedPreferences preferences;

    public AppSharedPreferences(final Context context) {
        preferences=context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
    }

    public String getCurrentPageCategory() {
        return preferences.getString(NOTES_CURRENT_PAGE_CATEGORY, "");
    }

    public void setCurrentPageCategory(final String category) {
        preferences.edit().putString(NOTES_CURRENT_PAGE_CATEGORY, category).apply();
    }

    public String getMenuUrl() {
        final String folder=switch (getCurrentPageCategory()) {
            case "printing" -> "Printing";
            case "shortcuts" -> "Shortcuts";
            case "internet" -> "Internet";
            case "ppt" -> "PowerPoint";
            case "word" -> "Word";
            case "excel" -> "Excel";
            default -> "";
        };
        return "file:///android_asset/"+folder+"/index.html";
    }

    public String getCurrentPageUrl() {
        // With no saved page the category's index is returned, so a category never read opens on
        // its menu.
        return preferences.getString(currentPageKey(), getMenuUrl());
    }

    public void setCurrentPageUrl(final String url) {
        preferences.edit().putString(currentPageKey(), url).apply();
    }

    /**
     * Gives each category its own key, such as "word_" followed by NOTES_CURRENT_PAGE, so pages
     * read in one category never overwrite another's.
     */
    private String currentPageKey() {
        return getCurrentPageCategory()+"_"+NOTES_CURRENT_PAGE;
    }

    public boolean getShouldRememberCurrentPage() {
        return preferences.getBoolean(NOTES_REMEMBER_PAGE, false);
    }

    public void setShouldRememberCurrentPage(final boolean remember) {
        preferences.edit().putBoolean(NOTES_REMEMBER_PAGE, remember).apply();
    }

    public int getFavouriteFontSize() {
        return preferences.getInt(NOTES_FONT_SIZE, NOTES_DEFAULT_FONT_SIZE);
    }

    public void setFavouriteFontSize(final int fontSize) {
        preferences.edit().putInt(NOTES_FONT_SIZE, fontSize).apply();
    }

    public String getFontFamily() {
        return preferences.getString(NOTES_FONT_FAMILY, NOTES_DEFAULT_FONT_FAMILY);
    }

    public void setFontFamily(final String fontFamily) {
        preferences.edit().putString(NOTES_FONT_FAMILY, fontFamily).apply();
    }

    public void setBackPageUrl(final String url) {
        preferences.edit().putString(NOTES_BACK_PAGE_URL, url).apply();
    }

    public String getActivationType() {
        return preferences.getString(KEY_ACTIVATION_TYPE, "TRIAL");
    }

    public long getLongTrialTime() {
        // The limit is fixed on the first call as now plus DEFAULT_TRIAL_TIME; later calls return
        // the stored value unchanged.
        if (!preferences.contains(KEY_LONG_TRIAL_TIME)) {
            preferences.edit().putLong(KEY_LONG_TRIAL_TIME,
                    Calendar.getInstance().getTimeInMillis()+DEFAULT_TRIAL_TIME).apply();
        }
        // apply has already put the value in memory, so this read returns it rather than the 0
        // default.
        return preferences.getLong(KEY_LONG_TRIAL_TIME, 0);
    }

    public void setIsTrialPeriodValid(final boolean isValid) {
        preferences.edit().putBoolean(KEY_IS_TRIAL_PERIOD_VALID, isValid).apply();
    }
}
