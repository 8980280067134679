/*
 * Preference file name, keys and default values shared by the classes that read and write the
 * app's settings and trial state.
 */
package com.ralrevel.computerskills;

public interface SharedPreferencesConstants {
    /**
     * Every field of an interface is implicitly public, static and final, including
     * DEFAULT_IS_TRIAL_VALID, which does not say final.
     */
    String PREFERENCES_FILE="computer_skills_preferences";

    //trial
    public static final String KEY_UNIQUE_ID ="unique_id";
    public static final String KEY_LONG_TRIAL_TIME ="long_trial_limit_time";
    public static final String KEY_IS_TRIAL_PERIOD_VALID ="is_trial_period_valid";
    public static final String KEY_ACTIVATION_TYPE ="activation_type";
    public static final String USER_IS_ACTIVATED ="is_activated";
    public static final String USER_NAME ="user_name";
    public static final String USER_PASSWORD ="user_password";
    public static final String KEY_SCREEN_ORIENTATION = "screen_orientation";

    public static boolean DEFAULT_IS_TRIAL_VALID =true;
    public static final boolean DEFAULT_SCREEN_ORIENTATION=true;
    /**
     * 1000L*3600*24*15 is 1,296,000,000 ms, or 15 days; the L literal makes the whole product a
     * long.
     */
    public static final long DEFAULT_TRIAL_TIME=1000L*3600*24*15;

    public static final String NOTES_JAVA_CURRENT_PAGE=  "java_current_page";
    public static final String NOTES_CURRENT_PAGE= "current_page";
    public static final String NOTES_ANDROID_CURRENT_PAGE= "android_current_page";
    public static final String NOTES_SHOULD_MAKE_TEXT_BOLD="should_make_text_bold";
    public static final String NOTES_FONT_FAMILY="font_family";
    public static final String NOTES_FONT_SIZE="font_size";
    public static final String NOTES_REMEMBER_PAGE="remember_page";
    public static final String NOTES_CURRENT_PAGE_CATEGORY="current_page_category";
    public static final String NOTES_BACK_PAGE_URL="back_page_url";

    /**
     * The font defaults use the same form Settings writes: a lowercase family name and a whole
     * pixel size.
     */
    public static final String NOTES_DEFAULT_FONT_FAMILY="sans-serif";
    public static final int NOTES_DEFAULT_FONT_SIZE=15;
}
