/*
 * Shows the developer contact screen, using the intent helpers inherited from CommunicationsCenter
 * so its buttons open a mail draft or a WhatsApp chat naming the app.
 */
package com.ralrevel.computerskills;

import android.os.Bundle;

public class AboutDeveloperActivity extends CommunicationsCenter {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_developer);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.email).setOnClickListener(v -> sendMail("COMPUTER SKILLS APP", "Hi, "));
        // The leading space keeps the greeting apart from the title, because sendWap joins the two
        // with no separator.
        findViewById(R.id.whatsapp).setOnClickListener(v -> sendWap("*COMPUTER SKILLS APP*", " Hi, "));
    }

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
