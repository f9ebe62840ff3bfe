/*
 * Shows the page named by the "url" extra in a WebView and routes every navigation through
 * loadUrlWithHeaders. When a "password" extra was passed, requests to the same scheme, host and
 * port as the start URL carry an x-utp header built from the stored phone number and that
 * password. A page URL ending in "delivered" stops loading and sets
 * shouldMarkOrderStatusAsSuccessful. Closing through the toolbar button or the page's
 * JSInterface.closeActivity then hands the list position back to the caller, while the back button
 * always returns a plain RESULT_OK.
 */
package com.zenvomex.ui.webViews;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.InflateException;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.data.PreferencesHelper;

import java.util.HashMap;

public class AuthenticatedWebViewActivity extends AppCompatActivity {


    private Unbinder unbinder;

    @BindView(R.id.actWebView_webView)
    WebView webView;
    @BindView(R.id.actWebView_progress)
    View progress;
    @BindView(R.id.actWebView_toolbarTitle)
    TextView title;

    /**
     * Start URL; it also serves as the reference origin in isSameOrigin.
     */
    private String webUrl;
    /**
     * Null when no "password" extra was given, which turns off the x-utp header entirely.
     */
    private String tempPassword;
    /**
     * -1 means no list position was supplied; close returns the position only when it is 0 or
     * more.
     */
    private int position = -1;
    /**
     * Set in onPageStarted and read in close; nothing in this class ever resets it to false.
     */
    private boolean shouldMarkOrderStatusAsSuccessful = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If inflation fails, the activity shows a toast and finishes before binding, so no bound
        // field is touched.
        try {
            setContentView(R.layout.activity_web_view);
        } catch (InflateException e) {
            Toast.makeText(AuthenticatedWebViewActivity.this, R.string.webview_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout.
        unbinder = ButterKnife.bind(this, AuthenticatedWebViewActivity.this);


        Intent intent = getIntent();
        webUrl = intent.getStringExtra("url");
        tempPassword = intent.getStringExtra("password");
        position = intent.getIntExtra("position",-1);
        String t = intent.getStringExtra("title");
        title.setText(t);
        intiWeb();
    }

    /**
     * Installs the settings, the clients and the JavaScript bridge before the first load, so the
     * initial page also fires onPageStarted and onPageFinished.
     */
    private void intiWeb() {

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(0);
        }


        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final android.webkit.JsResult result) {

                return super.onJsAlert(view, url, message, result);
            }
        });


        // Pages reach the activity as JSInterface.closeActivity(); only methods marked
        // @JavascriptInterface are exposed.
        JavaScriptInterface jsInterface = new JavaScriptInterface(this);
        webView.addJavascriptInterface(jsInterface, "JSInterface");

        webView.setWebViewClient(new WebViewClient() {

            // Returning true stops the WebView from loading the link itself; reloading through
            // loadUrlWithHeaders attaches the header on every same-origin navigation.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                loadUrlWithHeaders(view, url);
                return true;
            }

            // API 21+ form of the same callback, handled identically using the request's URL.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                loadUrlWithHeaders(view, request.getUrl().toString());
                return true;
            }

            // Runs after every completed page, so the spinner is hidden and the WebView revealed
            // even after a redirect.
            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // endsWith tests the whole URL string including any query, so
                // ".../order/delivered" matches but ".../delivered?id=5" does not.
                if (url.endsWith("delivered")){
                    shouldMarkOrderStatusAsSuccessful = true;
                    webView.stopLoading();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }
        });
        // The start URL goes through the same helper and, being same-origin with itself, gets the
        // header whenever a password exists.
        loadUrlWithHeaders(webView,webUrl);

    }

    /**
     * With a stored phone of "0912" and password "abc", the header sent is x-utp: "0912 abc";
     * cross-origin URLs load with no extra headers.
     */
    private void loadUrlWithHeaders(WebView view, String url) {

        if (tempPassword!=null && isSameOrigin(url)){
            HashMap headers = new HashMap();
            headers.put("x-utp",PreferencesHelper.readFromPreferences(this,"PHONE_NUMBER","") + " " + tempPassword);
            view.loadUrl(url,headers);
        }else {
            view.loadUrl(url);
        }
    }

    private boolean isSameOrigin(String url) {
        if (webUrl == null || url == null) {
            return false;
        }
        Uri base = Uri.parse(webUrl);
        Uri target = Uri.parse(url);
        return base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getPort() == target.getPort();
    }

    /**
     * Reached from the toolbar click binding and from the page through
     * JavaScriptInterface.closeActivity.
     */
    @OnClick(R.id.actWebView_toolbarClose)
    void close(){
        // The caller gets RESULT_OK either way and tells the delivered case apart by the presence
        // of the "position" extra.
        if (position >= 0 && shouldMarkOrderStatusAsSuccessful){
            Intent intent = new Intent();
            intent.putExtra("position",position);
            setResult(RESULT_OK,intent);
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Non-static inner class, so closeActivity can call the enclosing activity's close().
     */
    public class JavaScriptInterface {

        Context mContext;

        /** Instantiate the interface and set the context */
        JavaScriptInterface(Context c) {
            mContext = c;
        }

        /** Close this activity from the web page */
        @JavascriptInterface
        public void closeActivity() {
            close();
        }
    }
}
