/*
 * Shows tutorial HTML pages from the app's assets in a WebView for a chosen category and remembers
 * where the reader stopped. onCreate builds the toolbar and WebView, then loadContent picks a URL
 * from the category intent extra and stored preferences. The WebView client stores each finished
 * page URL so reload and restore return to it. Pages call into Java through an object exposed as
 * "JavaMethods" to read font settings and store a back-page URL, while the activity calls page
 * functions through evaluateJavascript. The menu and back key move between the category menu page,
 * settings, about screens and a trial-status dialog that counts down to the stored trial limit.
 */
package com.ralrevel.computerskills;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.webkit.WebViewAssetLoader;

import com.ralrevel.computerskills.databinding.ActivityNotesReaderBinding;

import java.util.Calendar;
import java.util.Random;

public class NotesReaderActivity extends CommunicationsCenter {
    private ActivityNotesReaderBinding binding;
    private AppSharedPreferences prefs;
    /**
     * URL of the last page that finished loading; it stays empty until the first page finishes,
     * and onBackPress decides by its ending.
     */
    private String currentUrl = "";
    private boolean isChangingScreenOrientation=false;
    /**
     * Call counter for notifyIfTrial, cycling from 0 up to 5 and back to 0.
     */
    private int notify=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            prefs = new AppSharedPreferences(this);

            binding = ActivityNotesReaderBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }

            // The WebView is set up before loadContent so asset interception and the JavaScript
            // bridge are already in place for the first URL.
            setupWebView();

            Bundle extras = getIntent().getExtras();
            final String category=extras!=null?extras.getString("CURRENT_NOTES_CATEGORY"):null;
            // A null category makes loadContent reload the last saved page instead of switching
            // category; the flag is cleared at once, so it affects a single creation.
            final String selectedCategory=isChangingScreenOrientation?null:category;
            isChangingScreenOrientation=false;
            loadContent(selectedCategory);
        }
        catch (Exception e){
            // Any setup failure ends in a toast; the activity stays open without content.
            toast("Error: "+e.getMessage());
        }
    }

    private void setupWebView() {
        final WebSettings webSettings = binding.webView.getSettings();

        // JavaScript must be on, because the pages call JavaMethods and the activity runs
        // setBrightness and setBackUrl inside them.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        final WebViewAssetLoader assetLoader = new WebViewAssetLoader.Builder()
                .addPathHandler(
                        "/assets/",
                        new WebViewAssetLoader.AssetsPathHandler(this)
                )
                .build();
        // Every page loaded in this WebView sees the interface object as window.JavaMethods.
        binding.webView.addJavascriptInterface(new JavaScriptInterface(this), "JavaMethods");

        binding.webView.setWebChromeClient(new WebChromeClient(){

        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.loadingLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                binding.loadingLayout.setVisibility(View.GONE);
                currentUrl=url;
                // Skipping about.html and menu.html keeps the saved URL on the last tutorial page,
                // so reload and a null-category restore land on content, not on the menu.
                if(!url.endsWith("about.html") && !url.endsWith("menu.html")) {
                    prefs.setCurrentPageUrl(url);
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                // For a request the loader does not match it returns null, and the WebView then
                // loads the URL itself.
                return assetLoader.shouldInterceptRequest(request.getUrl());
            }
        });
    }

    private void loadContent(final String category){
        // With no category, the saved page is reloaded and both the stored category and the title
        // are left unchanged.
        if(category==null) {
            binding.webView.loadUrl(prefs.getCurrentPageUrl());
            return;
        }
        prefs.setCurrentPageCategory(category);
        setTitle();

        // If "remember current page" is on, the last saved page opens; otherwise the menu page
        // from preferences opens.
        final String currentPageUrl=
                prefs.getShouldRememberCurrentPage()?prefs.getCurrentPageUrl():
                        prefs.getMenuUrl();
        binding.webView.loadUrl(currentPageUrl);
    }

    private void setTitle(){
        // A category outside these six leaves the current title unchanged.
        switch(prefs.getCurrentPageCategory()){
            case "printing" -> setTitle("Printing tutorials");
            case "shortcuts" -> setTitle("Shortcuts skills");
            case "internet" -> setTitle("Internet tutorials");
            case "ppt" -> setTitle("PowerPoint tutorials");
            case "word" -> setTitle("Word tutorials");
            case "excel" -> setTitle("Excel tutorials");
        }
    }

    /**
     * Only non-FULL activations are checked; once the current time passes the stored limit the
     * trial is marked invalid, and nothing here marks it valid again.
     */
    private void invalidateTrialTime(){
        if(!prefs.getActivationType().equals("FULL")) {
            final long currentTime = Calendar.getInstance().getTimeInMillis();
            if (currentTime > prefs.getLongTrialTime()) {
                prefs.setIsTrialPeriodValid(false);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater=getMenuInflater();
        inflater.inflate(R.menu.main, menu);
        final MenuItem activate=menu.findItem(R.id.activateProVersion);
        // The activate item shows only when the activation type is exactly "TRIAL".
        activate.setVisible(prefs.getActivationType().equals("TRIAL"));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId=item.getItemId();
        if(itemId==android.R.id.home){
            // The up arrow goes through the back dispatcher, not through onKeyDown and
            // onBackPress.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        if(itemId==R.id.activateProVersion){
            showStatusAlert();
            return true;
        } else if (itemId==R.id.theme) {
            callJsToChangeBrightness();
            return true;
        } else if (itemId==R.id.reload) {
            // Reload uses the saved URL, which differs from currentUrl while about.html or
            // menu.html is open.
            binding.webView.loadUrl(prefs.getCurrentPageUrl());
            return true;
        } else if (itemId==R.id.settings) {
            startActivity(new Intent(this, Settings.class));
            return true;
        } else if (itemId==R.id.developer) {
            startActivity(new Intent(this, AboutDeveloperActivity.class));
            return true;
        } else if (itemId==R.id.about) {
            startActivity(new Intent(this, AboutAppActivity.class));
            return true;
        }else return super.onOptionsItemSelected(item);
    }

    /**
     * The first four calls return silently; the fifth resets the counter and opens the dialog, so
     * it opens on calls 5, 10, 15 and so on.
     */
    private void notifyIfTrial(){
        try {
            notify++;
            if(notify<5) return;
            notify=0;
            showStatusAlert();
        }catch (Exception e){toast("Error : "+e);}
    }

    private void showStatusAlert() {
        try {

            final long limitTime=prefs.getLongTrialTime();
            final long currentTime=Calendar.getInstance().getTimeInMillis();
            final long remainingTime=limitTime-currentTime;
            // Example: remainingTime 90,061,000 ms gives days 1; the rest, 3,661,000, gives hours
            // 1; and 3,661,000 % 3,600,000 = 61,000 gives minutes 1.
            final long days=remainingTime/ (3600000 * 24);
            final long hours=(remainingTime % (3600000 * 24)) / 3600000;
            final long minutes=(remainingTime % (3600000 * 24)) % (3600000) / 60000;
            // Java's / and % keep the sign of the dividend, so from one full minute past the limit
            // at least one part is negative and no dialog appears; within the first minute past
            // the limit all three parts are 0.
            if (days < 0 || hours < 0 || minutes < 0) return;
            final String message="Trial period will due in "+days+"days, "+hours+
                    "hours and "+minutes+"minutes.\n\n"+ "Contact the developer to activate Premium version and unlock all tutorials and use the app" +
                    " for ever";

            final AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(this);
            final RelativeLayout layout= (RelativeLayout) getLayoutInflater().inflate(R.layout.status_alert,null);

            dialogBuilder.setView(layout);
            final AlertDialog dialog=dialogBuilder.create();
            dialog.setOnDismissListener(di->{});
            dialog.show();

            // One of these five animations is chosen at random each time the dialog opens.
            final int animations[] ={R.anim.from_left_to_right,R.anim.from_right_to_left,
                    R.anim.slide_up_linear, R.anim.fade_in,R.anim.slide_down};
            final int randomIndex=new Random().nextInt(animations.length);

            layout.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(),animations[randomIndex]));
            ((TextView)layout.findViewById(R.id.tvTitle)).setText("Computer skills notice");
            ((ImageView)layout.findViewById(R.id.ivLogo)).setImageResource(R.drawable.gst);
            ((TextView)layout.findViewById(R.id.tvDetails)).setText(message);
            ((TextView)layout.findViewById(R.id.tvMoto)).setText("Pay now");

            // The three contact icons call call, sendWap and sendMail with a payment subject; the
            // close icon only dismisses the dialog.
            final ImageView callView = layout.findViewById(R.id.ivCall),wapView=layout.findViewById(R.id.ivWap),
                    mailView=layout.findViewById(R.id.ivMail),closeView=layout.findViewById(R.id.ivClose);

            callView.setOnClickListener(v -> call());
            wapView.setOnClickListener(v->sendWap("*PAYING FOR COMPUTER SKILLS APP*"," Hi, "));
            mailView.setOnClickListener(v->sendMail("PAYING FOR COMPUTER SKILLS APP","Hi, "));
            closeView.setOnClickListener(v->dialog.dismiss());
        }catch (Exception e){toast("Error, please contact App developer");}
    }

    private void callJsToPrepareBackPage(final WebView view){
        view.evaluateJavascript("javascript:setBackUrl();", null);
    }
    private void callJsToChangeBrightness(){
        binding.webView.evaluateJavascript("javascript:setBrightness();", null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's ACTION_DOWN is caught, and returning true stops the default back
        // handling, so this key never goes through the system back behaviour here.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    onBackPress();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onBackPress(){
        // Any page other than a category index.html sends the reader to the menu URL; from
        // index.html, MainActivity is started.
        if(!currentUrl.endsWith("index.html")){
            binding.webView.loadUrl(prefs.getMenuUrl());
        } else{
            startActivity(new Intent(this,MainActivity.class));
        }
    }


    public class JavaScriptInterface {
        public JavaScriptInterface(Activity activity) {
        }
        @JavascriptInterface
        public void setBackPageUrl(final String pageUrl){
            // "#" remains for an unmatched category; replace then finds no index.html, so "#" is
            // what gets saved.
            String baseUrl="#";
            switch(prefs.getCurrentPageCategory()){
                case "printing"->baseUrl="file:///android_asset/Printing/index.html";
                case "shortcuts"->baseUrl="file:///android_asset/Shortcuts/index.html";
                case "internet"->baseUrl="file:///android_asset/Internet/index.html";
                case "ppt"->baseUrl="file:///android_asset/PowerPoint/index.html";
                case "word"->baseUrl="file:///android_asset/Word/index.html";
                case "excel"->baseUrl="file:///android_asset/Excel/index.html";
            }
            final String fullUrl=baseUrl.replace("index.html",pageUrl);
            prefs.setBackPageUrl(fullUrl);
        }

        @JavascriptInterface
        public String getFontSize() {
            // A stored size of 15 is returned as "15px", ready to use as a CSS value.
            return prefs.getFavouriteFontSize()+"px";
        }
        @JavascriptInterface
        public String getFontFamily() {
            return prefs.getFontFamily();
        }
        @JavascriptInterface
        public String getFontWeight() {
            // Returns "normal" whatever the settings say.
            return "normal";
        }

        @JavascriptInterface
        public void tos(final String message){
            toast("Called by js : "+message);
        }
    }
}
