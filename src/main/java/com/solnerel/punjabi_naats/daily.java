package com.solnerel.punjabi_naats;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Player screen: plays the video at the "url" extra in a WebView.
 */
public class daily extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        web.loadUrl(getIntent().getStringExtra("url"));
        setContentView(web);
    }
}
