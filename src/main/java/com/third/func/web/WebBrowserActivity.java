/*
 * An activity whose only view is a WebView made in code. onCreate sets it up from the intent
 * extras, and onDestroy destroys it.
 */
package com.third.func.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page named by the extra "网址" in a WebView; JavaScript runs only when the extra
 * "isCanJs" is 1. Links open in the same view, and back goes back through its history first.
 */
public class WebBrowserActivity extends AppCompatActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        // A plain WebViewClient keeps link navigation inside this view instead of handing links to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // A missing extra reads as 0, so JavaScript stays off unless a caller passes 1.
        webView.getSettings().setJavaScriptEnabled(getIntent().getIntExtra("isCanJs", 0) == 1);
        webView.loadUrl(getIntent().getStringExtra("网址"));
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history until none is left, and only then closes the
        // activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before the base call so the WebView is freed along with the page.
        webView.destroy();
        super.onDestroy();
    }
}
