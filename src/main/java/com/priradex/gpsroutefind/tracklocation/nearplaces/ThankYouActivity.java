/*
 * Shows the thank-you layout from a lazily built binding, runs a ScreenRunnable with code 26 after
 * 1.3 seconds and a FinishActivityTask after 3 seconds.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces;

import android.os.Bundle;
import android.os.Handler;

import app.ui.ScreenRunnable;

import app.base.BaseActivity;

import app.client.LazyFactory;
import app.listeners.FinishActivityTask;
import app.weather.binding.ThankYouBinding;

import java.util.Timer;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ThankYouActivity extends BaseActivity {

    public static final int STATE_DEFAULT = 0;

    public final Lazy bindingLazy = LazyKt.lazy(new LazyFactory(this, 8));

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // getValue builds the binding through LazyFactory on first access and returns that same
        // instance after.
        setContentView(((ThankYouBinding) bindingLazy.getValue()).rootView);
        new Handler(getMainLooper()).postDelayed(new ScreenRunnable(this, STATE_DEFAULT + 26), 1300);
        // Timer runs the task on its own background thread, not on the main looper.
        new Timer().schedule(new FinishActivityTask(this), 3000);
    }
}
