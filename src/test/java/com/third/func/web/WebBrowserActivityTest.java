/*
 * Checks that WebBrowserActivity loads the URL from its "网址" extra and turns JavaScript on only
 * when "isCanJs" is 1. It also checks that the bundled asset pages exist as complete HTML. open
 * builds the launch intent, runs the activity to resumed and takes the first child of the content
 * frame as the WebView.
 */
package com.third.func.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class WebBrowserActivityTest {

    private static WebView open(String url, int js) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity.class)
                .putExtra("网址", url).putExtra("isCanJs", js);
        Activity activity = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
        // The cast holds only while the activity sets the WebView itself as its content view; a
        // wrapping layout would make child 0 something else.
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void webEntryLoadsItsUrlWithoutJavaScript() {
        WebView web = open("https://tools.miku.ac/convert_area", 0);
        // ShadowWebView records the last loadUrl argument instead of fetching it, so no network is
        // touched.
        assertEquals("https://tools.miku.ac/convert_area", shadowOf(web).getLastLoadedUrl());
        assertFalse(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void bundledPageLoadsWithJavaScript() throws Exception {
        WebView web = open("file:///android_asset/games/jiazigu/index.html", 1);
        assertEquals("file:///android_asset/games/jiazigu/index.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Each entry gets "/index.html" appended, so "games/jiazigu" opens
        // games/jiazigu/index.html from the app assets; looking for the closing html tag catches a
        // missing or cut-off file.
        for (String page : new String[]{"games/jiazigu", "tools/lishichaodai", "tools/ershisijieqi"}) {
            try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(page + "/index.html")) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("</html>"));
            }
        }
    }
}
