/*
 * Robolectric tests that drive NotesReaderActivity through its intent, web view client, JavaScript
 * interface, menu and dialogs, and check the URLs it loads and the preferences it writes. The
 * helpers open the reader on a category, simulate a page finishing, and follow a menu item to the
 * screen it starts. Preferences are reached both through AppSharedPreferences and directly in the
 * same file, so a test can plant values such as a trial limit before the reader starts.
 */
package com.ralrevel.computerskills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.chip.Chip;
import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class NotesReaderActivityTest implements SharedPreferencesConstants {
    /**
     * Prefix of every packaged page URL the reader loads.
     */
    private static final String ASSETS="file:///android_asset/";
    /**
     * One hour in milliseconds.
     */
    private static final long HOUR=3600000L;
    private final AppSharedPreferences prefs=new AppSharedPreferences(RuntimeEnvironment.getApplication());
    /**
     * Raw access to the same file, used to plant values and to read keys with no getter, such as
     * NOTES_BACK_PAGE_URL; mode 0 is MODE_PRIVATE.
     */
    private final SharedPreferences stored=RuntimeEnvironment.getApplication().getSharedPreferences(PREFERENCES_FILE, 0);

    /**
     * setup runs create, start and resume, so the reader has already loaded its first page when
     * this returns.
     */
    private static NotesReaderActivity open(final String category) {
        return Robolectric.buildActivity(NotesReaderActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NotesReaderActivity.class).putExtra("CURRENT_NOTES_CATEGORY", category)).setup().get();
    }

    private static ShadowWebView web(final Activity reader) {
        return shadowOf((WebView) reader.findViewById(R.id.webView));
    }

    /**
     * The object the reader registers under the name "JavaMethods"; calling it directly stands in
     * for a page script.
     */
    private static NotesReaderActivity.JavaScriptInterface page(final Activity reader) {
        return (NotesReaderActivity.JavaScriptInterface) web(reader).getJavascriptInterface("JavaMethods");
    }

    /**
     * Reports the page as finished to the reader's WebViewClient, then loads about:blank. A later
     * last-loaded URL can then only come from the reader itself.
     */
    private static void finishPage(final Activity reader, final String page) {
        web(reader).getWebViewClient().onPageFinished(reader.findViewById(R.id.webView), ASSETS+page);
        reader.<WebView>findViewById(R.id.webView).loadUrl("about:blank");
    }

    private static Intent started(final Activity activity, final int clicked) {
        activity.findViewById(clicked).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Fails if the item started another screen; otherwise builds that screen from the started
     * intent, so it sees the same extras.
     */
    private static <T extends Activity> T openFromMenu(final Activity reader, final int item, final Class<T> screen) {
        shadowOf(reader).clickMenuItem(item);
        final Intent started=shadowOf(reader).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /**
     * android.R.id.home is the toolbar up arrow, which must finish the screen.
     */
    private static void assertUpLeaves(final Activity screen) {
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void opensTheCategoryIndexOrTheRememberedPageOfThatCategory() {
        final NotesReaderActivity word=open("word");
        assertEquals("Word tutorials", word.getTitle().toString());
        assertEquals(ASSETS+"Word/index.html", web(word).getLastLoadedUrl());
        finishPage(word, "Word/format-text.html");
        finishPage(word, "Word/about.html");
        finishPage(word, "Word/menu.html");
        finishPage(open("excel"), "Excel/add-up-a-column.html");
        assertEquals(ASSETS+"Word/index.html", web(open("word")).getLastLoadedUrl());
        prefs.setShouldRememberCurrentPage(true);
        assertEquals(ASSETS+"Word/format-text.html", web(open("word")).getLastLoadedUrl());
    }

    @Test
    public void backKeyGoesToTheIndexThenToTheCategories() {
        final NotesReaderActivity reader=open("ppt");
        final KeyEvent back=new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        finishPage(reader, "PowerPoint/add-a-slide.html");
        reader.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(ASSETS+"PowerPoint/index.html", web(reader).getLastLoadedUrl());
        finishPage(reader, "PowerPoint/index.html");
        reader.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(MainActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuReloadsSwitchesTheThemeAndOpensTheAboutScreens() {
        final NotesReaderActivity reader=open("excel");
        // On a fresh install the activation type is "TRIAL", and the activate item is visible.
        assertTrue(((Toolbar) reader.findViewById(R.id.toolbar)).getMenu().findItem(R.id.activateProVersion).isVisible());
        finishPage(reader, "Excel/add-up-a-column.html");
        shadowOf(reader).clickMenuItem(R.id.reload);
        assertEquals(ASSETS+"Excel/add-up-a-column.html", web(reader).getLastLoadedUrl());
        shadowOf(reader).clickMenuItem(R.id.theme);
        // The theme item runs the page's setBrightness function instead of loading a page.
        assertEquals("javascript:setBrightness();", web(reader).getLastEvaluatedJavascript());

        final AboutAppActivity about=openFromMenu(reader, R.id.about, AboutAppActivity.class);
        assertTrue(shadowOf(about.getWindow().getDecorView()).innerText().contains("Tutorials in six categories"));
        assertUpLeaves(about);
        final AboutDeveloperActivity developer=openFromMenu(reader, R.id.developer, AboutDeveloperActivity.class);
        assertEquals(Intent.ACTION_SENDTO, started(developer, R.id.email).getAction());
        assertTrue(started(developer, R.id.whatsapp).getDataString().startsWith("https://wa.me/"+CommunicationsCenter.DEVELOPER_PHONE_NUMBER+"?"));
        assertUpLeaves(developer);
    }

    @Test
    public void settingsShowAndSaveWhatThePagesRead() {
        final NotesReaderActivity reader=open("ppt");
        // The interface reports the size with its px unit; 15px is what the reader reports before
        // anything is saved.
        assertEquals("15px", page(reader).getFontSize());
        final Settings settings=openFromMenu(reader, R.id.settings, Settings.class);
        final Slider slider=settings.findViewById(R.id.fontSizeSlider);
        final TextView label=settings.findViewById(R.id.fontSizeText);
        assertTrue(((Chip) settings.findViewById(R.id.chipSansSerif)).isChecked());
        assertEquals("15px", label.getText().toString());
        settings.findViewById(R.id.rememberCurrentPageCbox).performClick();
        assertTrue(prefs.getShouldRememberCurrentPage());
        settings.findViewById(R.id.chipSerif).performClick();
        assertEquals("serif", page(reader).getFontFamily());

        // Presses and releases the slider at 80% of its width, which moves it off the starting
        // size like a user would.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, slider.getWidth()*0.8f, slider.getHeight()/2f, 0));
        }
        final String touched=label.getText().toString();
        assertFalse(touched.equals("15px"));
        assertEquals(touched, page(reader).getFontSize());
        // A value set from code is not saved: the page still reports the size chosen by touch.
        slider.setValue(slider.getValueFrom());
        assertEquals(touched, page(reader).getFontSize());
        assertUpLeaves(settings);

        page(reader).setBackPageUrl("a.html");
        assertEquals(ASSETS+"PowerPoint/a.html", stored.getString(NOTES_BACK_PAGE_URL, null));
    }

    @Test
    public void trialNoticeShowsTheTimeLeftAndItsContactsStartTheirIntents() {
        // 77.5 hours ahead: 77 hours is 3 days and 5 hours, and about 30 minutes remain for the
        // part the text check stops before.
        stored.edit().putLong(KEY_LONG_TRIAL_TIME, System.currentTimeMillis()+77*HOUR+HOUR/2).commit();
        final NotesReaderActivity reader=open("printing");
        shadowOf(reader).clickMenuItem(R.id.activateProVersion);
        final Dialog dialog=ShadowAlertDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tvDetails)).getText().toString()
                .startsWith("Trial period will due in 3days, 5hours and "));
        dialog.findViewById(R.id.ivCall).performClick();
        assertEquals("tel:"+CommunicationsCenter.DEVELOPER_PHONE_NUMBER, shadowOf(reader).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.ivWap).performClick();
        // The decoded text parameter is the bold title followed by " Hi, ".
        assertEquals("*PAYING FOR COMPUTER SKILLS APP* Hi, ",
                shadowOf(reader).getNextStartedActivity().getData().getQueryParameter("text"));
        dialog.findViewById(R.id.ivMail).performClick();
        final Intent mail=shadowOf(reader).getNextStartedActivity();
        assertEquals("mailto:"+CommunicationsCenter.DEVELOPER_EMAIL, mail.getDataString());
        assertEquals("PAYING FOR COMPUTER SKILLS APP", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void trialLimitIsSetOnceAndAnEndedTrialShowsNothing() throws Exception {
        // The first call stores now plus DEFAULT_TRIAL_TIME; the one-hour margin allows for the
        // time the call takes.
        final long limit=prefs.getLongTrialTime();
        assertTrue(limit>System.currentTimeMillis()+DEFAULT_TRIAL_TIME-HOUR);
        // The sleep makes a recomputed limit differ, so an equal second value proves the limit was
        // stored only once.
        Thread.sleep(5);
        assertEquals(limit, prefs.getLongTrialTime());
        // Moving the limit 30 days back ends the trial, and the activate item then shows no
        // dialog.
        stored.edit().putLong(KEY_LONG_TRIAL_TIME, limit-30*24*HOUR).commit();
        shadowOf(open("printing")).clickMenuItem(R.id.activateProVersion);
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void everyIndexIsPackagedAndItsLinksLeadToPackagedPages() throws Exception {
        for (String folder : new String[]{"Printing", "Shortcuts", "Internet", "PowerPoint", "Word", "Excel"}) {
            final Matcher link=Pattern.compile("href=\"([^\"]+)\"").matcher(read(folder+"/index.html"));
            assertTrue(folder, link.find());
            do {
                assertTrue(read(folder+"/"+link.group(1)).contains("../script.js"));
            } while (link.find());
        }
    }

    private static String read(final String asset) throws Exception {
        // The \A delimiter matches only at the start of input, so next returns the whole asset as
        // one token.
        return new Scanner(RuntimeEnvironment.getApplication().getAssets().open(asset)).useDelimiter("\\A").next();
    }
}
