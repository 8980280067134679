/*
 * Launcher screen that shows the six tutorial categories as an icon grid. Tapping a cell opens
 * NotesReaderActivity with that cell's category id in the CURRENT_NOTES_CATEGORY extra. The three
 * arrays are parallel and indexed by grid position, so they must keep the same length and order.
 */
package com.ralrevel.computerskills;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    /**
     * These ids must match the cases in AppSharedPreferences.getMenuUrl, which turns them into
     * asset folders.
     */
    private static final String[] CATEGORIES={"printing","shortcuts","internet","ppt","word","excel"};
    private static final String[] TITLES={"Printing","Shortcuts","Internet","PowerPoint","Word","Excel"};
    private static final int[] ICONS={R.drawable.iprinting,R.drawable.ishortcuts,R.drawable.iinternet,
            R.drawable.ippt,R.drawable.iword,R.drawable.iexcel};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));

        final GridView gridView=findViewById(R.id.gridView);
        gridView.setAdapter(new ArrayAdapter<>(this, R.layout.menu_grid_view, R.id.tvTitle, TITLES) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The superclass inflates or reuses the cell and fills tvTitle from TITLES. The
                // icon is set on every call because a reused cell still shows its earlier icon.
                final View cell=super.getView(position, convertView, parent);
                ((ImageView) cell.findViewById(R.id.ivLogo)).setImageResource(ICONS[position]);
                return cell;
            }
        });
        // Clicking position 4, for example, sends "word".
        gridView.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, NotesReaderActivity.class).putExtra("CURRENT_NOTES_CATEGORY", CATEGORIES[position])));
    }
}
