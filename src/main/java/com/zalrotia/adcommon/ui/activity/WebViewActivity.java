/*
 * Reads the "title" and "url" extras in initData, sets the title, wires the back arrow to finish
 * and loads the page; every ad hook returns false or does nothing.
 */
package com.zalrotia.adcommon.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.peldevik.phoneclean.R;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.databinding.ActivityNewWebviewBinding;

/**
 * Shows the page of the "url" extra under a title bar with the "title" extra and a back button.
 */
public class WebViewActivity extends BaseActivity<ActivityNewWebviewBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_webview;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra gives null, which TextView shows as empty text.
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Links open in this WebView instead of the browser.
        binding.webView.setWebViewClient(new WebViewClient());
        // Loads after the client is set, so redirects during this first load also stay in the
        // WebView.
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {
    }

    @Override
    public void onStimulateSuccessDissmissCall() {
    }
}
