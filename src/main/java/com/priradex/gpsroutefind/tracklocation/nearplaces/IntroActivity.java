/*
 * Runs the first-run intro. The view binding and pager adapter are built lazily on first access in
 * onCreate, and a page callback keeps four dot cards in step with the selected page. On the last
 * page it hides the dots, next and skip, and shows the continue and policy controls instead.
 * finishIntro stores the flag that the splash reads, then replaces this screen with the home
 * screen.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import app.base.BaseActivity;
import app.client.LazyFactory;
import app.listeners.IntroClickListener;
import app.listeners.IntroPagesFactory;
import app.premium.IntroPagerAdapter;
import app.weather.binding.IntroBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * First-run intro: a pager of feature pages with dots, next and skip; the last page offers
 * continue (into the app) and the privacy policy.
 */
public class IntroActivity extends BaseActivity {

    public final Lazy binding = LazyKt.lazy(new LazyFactory(this, 7));
    public final Lazy pagerAdapter = LazyKt.lazy(IntroPagesFactory.INSTANCE);

    public final IntroBinding getBinding() {
        return (IntroBinding) binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final IntroBinding b = getBinding();
        setContentView(b.rootView);
        final IntroPagerAdapter adapter = (IntroPagerAdapter) pagerAdapter.getValue();
        b.viewPager.setAdapter(adapter);
        b.skipText.setOnClickListener(new IntroClickListener(this, 0));
        b.fabIcon.setOnClickListener(new IntroClickListener(this, 1));
        b.continueButton.setOnClickListener(new IntroClickListener(this, 2));
        b.policyText.setOnClickListener(new IntroClickListener(this, 3));
        // With four dot cards, any position past index 3 leaves every dot idle.
        final MaterialCardView[] dots = {b.page1, b.page2, b.page3, b.page4};
        b.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // One dot per page before the last; the last page shows continue and the policy.
                for (int i = 0; i < dots.length; i++) {
                    dots[i].setCardBackgroundColor(ContextCompat.getColor(IntroActivity.this, i == position ? R.color.colorPrimary : R.color.introDotIdle));
                }
                // For example, if the adapter holds five pages, only position 4 counts as the last
                // one.
                boolean last = position == adapter.getItemCount() - 1;
                b.finalLayout.setVisibility(last ? View.VISIBLE : View.GONE);
                b.dots.setVisibility(last ? View.GONE : View.VISIBLE);
                b.fabIcon.setVisibility(last ? View.GONE : View.VISIBLE);
                b.skipText.setVisibility(last ? View.GONE : View.VISIBLE);
            }
        });
    }

    /** The intro is done for good: the home screen opens. */
    public final void finishIntro() {
        // The key is the one the splash reads from "prefs", so later launches skip the intro;
        // apply() writes it in the background.
        getSharedPreferences("prefs", MODE_PRIVATE).edit().putBoolean(InitScreenGPLoc.INTRO_SHOWN, true).apply();
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes the intro from the back stack, so back from home does not return here.
        finish();
    }
}
