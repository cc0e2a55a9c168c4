package com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import app.base.BaseActivity;
import app.routefinder.HistoryClickListener;
import app.routefinder.HistoryFragment;
import app.routefinder.HistoryPagerAdapter;

/**
 * The tracker's history: the stored fixes in one pager page, with back, settings and clear-all.
 */
public class HistoryActivity extends BaseActivity {
    public static View defaultView;
    /** The clear-all button; the history list shows it once it has bound rows past the second. */
    public static View clearButton;
    public HistoryFragment historyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // A recreated screen keeps the page fragment that HistoryFragment.onAttach has set.
        if (historyFragment == null) {
            historyFragment = new HistoryFragment();
        }
        ViewPager pager = findViewById(R.id.history_pager);
        pager.setAdapter(new HistoryPagerAdapter(this, getSupportFragmentManager(), 1));
        findViewById(R.id.history_back).setOnClickListener(new HistoryClickListener(this, 0));
        findViewById(R.id.history_settings).setOnClickListener(new HistoryClickListener(this, 1));
        clearButton = findViewById(R.id.history_clear);
        clearButton.setOnClickListener(new HistoryClickListener(this, 2));
    }
}
