/*
 * Robolectric test checking three things: the launch intent resolves to MainActivity, its grid has
 * one cell per category, and clicking a cell starts the reader with the matching category extra.
 */
package com.ralrevel.computerskills;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsTheCategoriesAndACellOpensItsCategory() {
        final Context context=RuntimeEnvironment.getApplication();
        final Intent launcher=context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        final MainActivity activity=Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Prints the visible text of the launched screen for inspection; it asserts nothing.
        System.out.println(activity.getLocalClassName()+": "+shadowOf(activity.getWindow().getDecorView()).innerText());

        final GridView grid=activity.findViewById(R.id.gridView);
        assertEquals(6, grid.getAdapter().getCount());
        // Position 4 is the fifth entry of CATEGORIES, "word"; the id 4 matches because
        // ArrayAdapter uses positions as item ids.
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        final Intent started=shadowOf(activity).getNextStartedActivity();
        assertEquals(NotesReaderActivity.class.getName(), started.getComponent().getClassName());
        // The extra carries the category id, not the title shown in the cell.
        assertEquals("word", started.getStringExtra("CURRENT_NOTES_CATEGORY"));
    }
}
