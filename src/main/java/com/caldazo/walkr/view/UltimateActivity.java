package com.caldazo.walkr.view;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseSheetActivity;

import app.ui2.LaunchAppClickListener;

public class UltimateActivity extends BaseSheetActivity {

    /**
     * Every id extra falls back to this when absent. 0 is never a valid resource id.
     */
    public static final int DEFAULT_RES_ID = 0;

    @Override
    protected int getSheetLayoutId() {
        return 2131427364;
    }

    @Override
    protected void setupContent() {
        Intent intent = getIntent();
        ((ImageView) findViewById(2131230874)).setImageResource(intent.getIntExtra("cover_res_id", DEFAULT_RES_ID));
        ((ImageView) findViewById(2131231007)).setImageResource(intent.getIntExtra("icon_res_id", DEFAULT_RES_ID));
        ((TextView) findViewById(2131231357)).setText(intent.getIntExtra("title_res_id", DEFAULT_RES_ID));
        ((TextView) findViewById(2131231290)).setText(intent.getIntExtra("subtitle_res_id", DEFAULT_RES_ID));
        ((TextView) findViewById(2131230867)).setText(intent.getIntExtra("content_res_id", DEFAULT_RES_ID));
        // The click listener receives the whole launching intent, including all of its extras.
        findViewById(2131230825).setOnClickListener(new LaunchAppClickListener(this, intent));
    }
}
