/*
 * Inflates the settings layout and caches its remember-page checkbox, font-size slider, size label
 * and font chip group as public fields. Callers can then reach these views without repeated
 * lookups, and getRoot hands the inflated tree to be set as content.
 */
package com.ralrevel.computerskills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;
import com.ralrevel.computerskills.R;

public final class SettingsBinding {
    private final View rootView;
    public final CheckBox rememberCurrentPageCbox;
    public final Slider fontSizeSlider;
    public final TextView fontSizeText;
    public final ChipGroup chipGroupFontType;

    private SettingsBinding(final View rootView) {
        this.rootView=rootView;
        // Each lookup gives null if the id is absent from R.layout.settings, and that shows only
        // when the field is used.
        rememberCurrentPageCbox=rootView.findViewById(R.id.rememberCurrentPageCbox);
        fontSizeSlider=rootView.findViewById(R.id.fontSizeSlider);
        fontSizeText=rootView.findViewById(R.id.fontSizeText);
        chipGroupFontType=rootView.findViewById(R.id.chipGroupFontType);
    }

    public static SettingsBinding inflate(final LayoutInflater inflater) {
        // Inflated detached, with no parent and attachToRoot false.
        return new SettingsBinding(inflater.inflate(R.layout.settings, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
