/*
 * Builds its whole screen from the starting intent. A WebView loads startUrl, and page sets the
 * title. isOpenShare decides whether the options menu offers a share action, which sends content
 * and startUrl through a chooser.
 */
package com.example.tripggroup.vue.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page at "startUrl" with "page" as its title, and offers sharing it when
 * "isOpenShare" is set.
 */
public class VueRouteViewActivity extends Activity {
    private static final int MENU_SHARE = Menu.FIRST;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String page = getIntent().getStringExtra("page");
        // Without page the activity keeps its default title, which the share subject then uses.
        if (page != null) {
            setTitle(page);
        }
        webView.loadUrl(getIntent().getStringExtra("startUrl"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getIntent().getBooleanExtra("isOpenShare", false)) {
            menu.add(Menu.NONE, MENU_SHARE, Menu.NONE, "分享").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        // Returning true shows the menu even when no item was added.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != MENU_SHARE) {
            return super.onOptionsItemSelected(item);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra("content") + "\n" + getIntent().getStringExtra("startUrl"));
        // The chooser uses the item's own title as its heading.
        startActivity(Intent.createChooser(intent, item.getTitle()));
        return true;
    }
}
