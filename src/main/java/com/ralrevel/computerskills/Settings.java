/*
 * Lets the user edit three reading preferences that the notes reader and its pages use: whether to
 * reopen the last page, the font size and the font family. Each control is first set from the
 * stored value and then writes straight back to preferences when the user changes it, with no
 * separate save step.
 */
package com.ralrevel.computerskills;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.chip.Chip;
import com.ralrevel.computerskills.databinding.SettingsBinding;

public class Settings extends CommunicationsCenter{
    private SettingsBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // prefs is not declared here, so this sets the field inherited from
            // CommunicationsCenter.
            prefs=new AppSharedPreferences(this);

            binding = SettingsBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Settings");
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }


            binding.rememberCurrentPageCbox.setChecked(prefs.getShouldRememberCurrentPage());
            // The click has already toggled the box, so the new checked state is what gets stored.
            binding.rememberCurrentPageCbox.setOnClickListener(v -> {
                prefs.setShouldRememberCurrentPage(binding.rememberCurrentPageCbox.isChecked());
            });
            
            // The slider is set before its listener is added, and the fromUser check ignores moves
            // made in code, so only user drags are saved.
            binding.fontSizeSlider.setValue(prefs.getFavouriteFontSize());
            binding.fontSizeText.setText(prefs.getFavouriteFontSize()+"px");

            binding.fontSizeSlider.addOnChangeListener((slider, value, fromUser) -> {
               if(fromUser) {
                   // The float value is cast to int, which truncates it, e.g. 17.0 becomes 17.
                   prefs.setFavouriteFontSize((int) value);
                   binding.fontSizeText.setText(((int) value) + "px");
               }
            });

            // Labels are matched ignoring case because the stored family is lowercased. If no chip
            // matches, none is checked. The loop runs before the listener is attached, so
            // restoring the selection writes nothing.
            for(int i=0;i<binding.chipGroupFontType.getChildCount();i++){
                final View child=binding.chipGroupFontType.getChildAt(i);
                if(child instanceof Chip chip){
                    chip.setChecked(chip.getText().toString().equalsIgnoreCase(prefs.getFontFamily()));
                }
            }
            
            binding.chipGroupFontType.setOnCheckedChangeListener((group, checkedId) -> {
                // checkedId is NO_ID when the selection is cleared, and the stored family is then
                // kept.
                if (checkedId != View.NO_ID) {
                    final Chip chip=group.findViewById(checkedId);
                    final String fontFamily=chip.getText().toString();
                    // The lowercased label is stored, e.g. "Serif" becomes "serif", which
                    // getFontFamily later hands to the pages.
                    prefs.setFontFamily(fontFamily.toLowerCase());
                }
            });
        }
        catch (Exception e){
            toast("Error : "+e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item returns false and is left unhandled.
        if(item.getItemId()==android.R.id.home){
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        else return false;
    }
}
