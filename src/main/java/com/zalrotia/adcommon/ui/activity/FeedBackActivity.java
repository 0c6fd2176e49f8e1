/*
 * Runs the feedback screen. initData wires the back arrow to finish and the send label to send.
 * send reads the typed text, builds a mail intent with a fixed subject, and hands it to the
 * system. The ad hooks of BaseActivity return false or do nothing.
 */
package com.zalrotia.adcommon.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.peldevik.phoneclean.R;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.databinding.ActivityFeedbackBinding;
import com.zalrotia.adcommon.util.ToastUtils;

/**
 * 功能反馈: the typed text is handed to the phone's mail app, addressed to Contants.EMAIL, and the
 * screen closes. Empty text is refused with a toast.
 */
public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    private void send() {
        // trim() makes text of only spaces or line breaks count as empty, so that text is refused
        // too.
        String content = binding.etContent.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtils.show(getString(R.string.adcommon_feedback_empty));
            return;
        }
        // ACTION_SENDTO with a mailto URI is offered only to apps that handle mailto; the address
        // travels in the URI, not in an extra.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Contants.EMAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.adcommon_feedback_title));
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // If no app can take the intent, a toast says so and the screen stays open with the text
        // kept.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(getString(R.string.adcommon_feedback_no_mail));
            return;
        }
        // Reached only after a mail app has been started, so the screen closes only on a hand-off.
        finish();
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
