package com.priradex.gpsroutefind.tracklocation.nearplaces;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import app.ui.ScreenRunnable;
import app.ui.CountdownRunnable;

import app.ui.ScreenClickListener;

public class PromptActivity extends Activity {


    public static final int STATE_IDLE = 0;
    public final CountdownRunnable countdownTask = new CountdownRunnable(this, 20);
    public int countdown = 5;
    public final ScreenRunnable redirectTask = new ScreenRunnable(this, 25);
    public TextView promptText;
    public TextView stopText;

    public Handler handler;

    @Override
    public final void onCreate(Bundle state) {

        super.onCreate(state);
        setContentView(R.layout.activity_prompt);
        stopText = findViewById(R.id.stop_txt);
        promptText = findViewById(R.id.prompt);

        handler = new Handler();
        // countdownTask first runs one second after the screen is created; the handler is kept so it
        // can be cancelled later.
        handler.postDelayed(countdownTask, 1000);

        stopText.setOnClickListener(new ScreenClickListener(this,6));
    }

    @Override
    public final void onDestroy() {

        // Same cleanup as onPause, for when the activity is destroyed without a pause reaching
        // this path first.
        try {
            if(handler != null) {
                handler.removeCallbacks(countdownTask);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {

        // Leaving the screen cancels the pending countdownTask and closes the activity, so the
        // prompt never resumes. handler is null only before onCreate has run.
        try {
            if(handler != null) {
                handler.removeCallbacks(countdownTask);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

}
