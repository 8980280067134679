/*
 * Base activity whose helpers hand contact actions to other apps: a dialer prefilled with the
 * developer number, a wa.me chat link, a mailto draft, and a long toast that any thread can raise.
 */
package com.ralrevel.computerskills;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class CommunicationsCenter extends AppCompatActivity {
    /* Placeholders: the developer's real phone number and mail address are not in the code. */
    public static final String DEVELOPER_PHONE_NUMBER="0000000000";
    public static final String DEVELOPER_EMAIL="developer@example.com";

    protected AppSharedPreferences prefs;

    protected void toast(final String message){
        // runOnUiThread posts the toast to the main thread when called from elsewhere.
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
    }

    protected void call(){
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+DEVELOPER_PHONE_NUMBER)));
    }

    protected void sendWap(final String title, final String message){
        // Uri.encode escapes the joined title and message so spaces and asterisks survive inside
        // the text query parameter.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/"+DEVELOPER_PHONE_NUMBER+
                "?text="+Uri.encode(title+message))));
    }

    protected void sendMail(final String subject, final String message){
        // A mailto URI with ACTION_SENDTO limits handlers to mail apps; the subject and body
        // travel as extras.
        final Intent intent=new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"+DEVELOPER_EMAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(intent);
    }
}
