/*
 * Shows an online lesson's class report (index 1) or review (index 2) as a web page from the
 * backend: <base URL>Job/online_report or Job/online_review with class_id, type (the online type)
 * and pid. The toolbar's back button closes the screen.
 */
package com.garlebex.teacher.bamboo.ui.task.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.Api;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Builds its layout in code, not from XML: a vertical LinearLayout with a Toolbar on top and a
 * WebView below it.
 */
public class TaskOnLineWebViewActivity extends RxAppCompatActivity {

    private WebView mWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras fall back to 0, and index to 1, so a bare intent loads the report with
        // class_id=0&type=0&pid=0.
        int classId = getIntent().getIntExtra("classId", 0);
        int onlineType = getIntent().getIntExtra("onlineType", 0);
        int pid = getIntent().getIntExtra("pid", 0);
        int index = getIntent().getIntExtra("index", 1);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        Toolbar toolbar = new Toolbar(this);
        toolbar.setBackgroundResource(R.color.colorPrimary);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        // Any index other than 2 counts as the report, both for this title and for the path chosen
        // below.
        toolbar.setTitle(index == 2 ? R.string.core_online_review : R.string.core_online_report);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mWebView = new WebView(this);
        // JavaScript and DOM storage are turned on so the pages' scripts and their local storage
        // work.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Links open inside this screen, not in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        // A height of 0 with weight 1 gives the WebView all the height left under the toolbar.
        root.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        String path = index == 2 ? "Job/online_review" : "Job/online_report";
        // Example: classId 5, onlineType 2, pid 9 and index 2 load the base URL followed by
        // Job/online_review?class_id=5&type=2&pid=9. All three values are ints, so they need no
        // URL encoding. The path is appended with no separator.
        mWebView.loadUrl(Api.getBaseUrl() + path + "?class_id=" + classId + "&type=" + onlineType + "&pid=" + pid);
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView before super.onDestroy releases its resources when the screen
        // closes.
        mWebView.destroy();
        super.onDestroy();
    }
}
