/*
 * Shows one web page in an AdvancedWebView inside a pull-to-refresh layout, with a title and
 * toolbar. The view fields and the titles and url strings are filled in from outside before
 * afterViews runs. The web view's callbacks drive the refresh spinner and record the last finished
 * URL, and a pull reloads that URL. Back navigation walks the page history before leaving the
 * activity.
 */
package com.alrolin.halalfood.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrolin.halalfood.R;
import com.alrolin.halalfood.UIApplication;
import com.google.android.material.appbar.AppBarLayout;

import im.delight.android.webview.AdvancedWebView;

public class ActivityWebView extends AppCompatActivity implements AdvancedWebView.Listener, SwipeRefreshLayout.OnRefreshListener {

    Toolbar toolbar;
    TextView txt_title;
    AppBarLayout appBarLayout;
    AdvancedWebView webView;
    SwipeRefreshLayout swipeRefreshLayout;
    String titles;
    String url;
    /**
     * Starts empty so a refresh before any URL is known does nothing.
     */
    private String lastUrl = "";

    private void initFirstAds() {


    }




    private int getColorWrapper(int id) {
        // Context.getColor(int) exists only from API 23, so older devices use the Resources
        // variant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return getApplicationContext().getColor(id);
        } else {
            return getApplicationContext().getResources().getColor(id);
        }
    }

    /**
     * Requires toolbar, txt_title, swipeRefreshLayout and webView to be bound and url to be
     * non-null, since url.isEmpty() is called on it.
     */
    public void afterViews() {
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        setTitle(".");
        // The spinner shows at once and is cleared only by onPageFinished or onPageError.
        swipeRefreshLayout.setRefreshing(true);

        Typeface custom_font2 = Typeface.createFromAsset(getAssets(), getString(R.string.font2));
        txt_title.setTypeface(custom_font2);

        txt_title.setText(titles);
        if (!UIApplication.adsDisable) {


            initFirstAds();
        }

        webView.setListener(this, this);
        if (!url.isEmpty()) {
            webView.loadUrl(url);
            // Set right away so a pull before the first page finishes can still reload it.
            lastUrl = url;
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back key steps back through page history and leaves the activity only when
        // there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public void onClick_btn_goback() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // The on-screen back button finishes the activity directly once history is exhausted.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // A view without a parent throws on removeView, and that is swallowed so destroy still runs.
        try {
            ((ViewGroup) webView.getParent()).removeView(webView);
        } catch (Exception e) {
        }
        // Also guarded, so a failure here cannot stop destroy() from running.
        try {
            webView.removeAllViews();
        } catch (Exception e) {

        }
        webView.destroy();

        super.onDestroy();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onPageFinished(String lastUrl) {
        swipeRefreshLayout.setRefreshing(false);
        // The parameter shadows the field, so this. is required; after a redirect the finished URL
        // can differ from the one loaded.
        this.lastUrl = lastUrl;
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        // lastUrl is left as it was, so a later refresh retries the last finished or first
        // requested URL.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDownloadRequested(String url, String userAgent, String contentDisposition, long contentLength, String mimeType, String suggestedFilename) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        // The web view pauses before the activity and resumes after it, in mirror order.
        webView.onPause();
        super.onPause();
    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onRefresh() {
        if (!lastUrl.isEmpty()) {
            webView.loadUrl(lastUrl);
        }
    }
}
