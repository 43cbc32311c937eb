/*
 * Opens a WebView that loads one fixed chart page and logs load failures. onCreate sets up the
 * WebSettings and installs a client that hands one custom URL scheme to an external app and loads
 * every other link in the same view. It then clears the cache and history before the first load.
 * The page base comes from the enver.web.url system property, with a built-in default when that
 * property is unset.
 */
package com.jaltarex.enver.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltarex.enver.R;

public class WebViewTestActivity extends AppCompatActivity {

    /**
     * Built once when the class loads, so the property is read a single time and later changes do
     * not affect this constant.
     */
    private static final String TEST_URL = System.getProperty("enver.web.url", "http://203.0.113.7:8090") + "/AppCurve/StationDayPower?stationID=12DD1AC14EAF43A393A6A106260E5956&height=329&culture=zh-cn&BackgroundColor=night&dateTime=2025-03-12";

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_test);
        webView = findViewById(R.id.webView);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setBuiltInZoomControls(false); // 关闭缩放
        settings.setUseWideViewPort(true); // 适配
        // Together with the wide viewport, zooms the page out so its full width fits the screen
        // when it first appears.
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); // 允许 HTTPS 加载 HTTP 资源
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);



        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("baiduboxapp://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                view.loadUrl(url);

                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Log.e("WebViewError", "加载错误: " + error.getDescription() + ", URL: " + request.getUrl() + ", ErrorCode: " + error.getErrorCode());
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient());

        // Passing true also deletes the disk cache files, and with LOAD_NO_CACHE set above the
        // page is fetched from the network.
        webView.clearCache(true);
        webView.clearHistory();
        webView.loadUrl(TEST_URL);
    }
}
