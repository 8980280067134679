/*
 * Holds the notes reader layout's views. inflate builds the view tree without a parent and looks
 * up the web view and the loading progress bar once. getRoot returns the tree for the caller to
 * set as content.
 */
package com.ralrevel.computerskills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ralrevel.computerskills.R;

public final class ActivityNotesReaderBinding {
    private final View rootView;
    public final WebView webView;
    public final ProgressBar loadingLayout;

    private ActivityNotesReaderBinding(final View rootView) {
        this.rootView=rootView;
        webView=rootView.findViewById(R.id.webView);
        loadingLayout=rootView.findViewById(R.id.loadingLayout);
    }

    public static ActivityNotesReaderBinding inflate(final LayoutInflater inflater) {
        // With a null parent no container layout params apply; the tree is attached only when the
        // caller places the root view.
        return new ActivityNotesReaderBinding(inflater.inflate(R.layout.activity_notes_reader, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
