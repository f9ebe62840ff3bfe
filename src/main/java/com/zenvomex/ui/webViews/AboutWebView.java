/*
 * Displays a web page inside the app. It sets the toolbar title from the "title" intent extra,
 * closes the screen from the close button, loads the "url" extra and hides the progress view once
 * a page has finished loading.
 */
package com.zenvomex.ui.webViews;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvomex.R;

/**
 * Shows a public web page (the "url" extra) inside the app, under the "title" extra.
 */
public class AboutWebView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ((TextView) findViewById(R.id.actWebView_toolbarTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.actWebView_toolbarClose).setOnClickListener(v -> finish());
        View progress = findViewById(R.id.actWebView_progress);

        WebView webView = findViewById(R.id.actWebView_webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in the same view instead of a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished runs for every page that loads; the first call hides the progress
                // view, and later navigations leave it hidden.
                progress.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
