/*
 * A sheet screen whose cover, icon, title, subtitle and body come from resource ids passed as
 * extras in the launching intent. Tapping the panel hands that same intent to a
 * LaunchAppClickListener.
 */
package com.caldazo.walkr.view;

import com.caldazo.cat.R;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseSheetActivity;

import app.ui2.LaunchAppClickListener;

public class UltimateActivity extends BaseSheetActivity {

    /**
     * Returned for a missing extra. Because 0 names no resource, setImageResource shows nothing
     * and setText(int) throws Resources.NotFoundException, so the three text extras are required.
     */
    public static final int DEFAULT_RES_ID = 0;

    @Override
    protected int getSheetLayoutId() {
        return R.layout.sheet_ultimate;
    }

    @Override
    protected void setupContent() {
        Intent intent = getIntent();
        ((ImageView) findViewById(R.id.sheet_cover)).setImageResource(intent.getIntExtra("cover_res_id", DEFAULT_RES_ID));
        ((ImageView) findViewById(R.id.icon)).setImageResource(intent.getIntExtra("icon_res_id", DEFAULT_RES_ID));
        ((TextView) findViewById(R.id.title)).setText(intent.getIntExtra("title_res_id", DEFAULT_RES_ID));
        ((TextView) findViewById(R.id.sheet_subtitle)).setText(intent.getIntExtra("subtitle_res_id", DEFAULT_RES_ID));
        ((TextView) findViewById(R.id.content)).setText(intent.getIntExtra("content_res_id", DEFAULT_RES_ID));
        findViewById(R.id.sheet_panel).setOnClickListener(new LaunchAppClickListener(this, intent));
    }
}
