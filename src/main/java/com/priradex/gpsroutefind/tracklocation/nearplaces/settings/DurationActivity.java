package com.priradex.gpsroutefind.tracklocation.nearplaces.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import app.listeners.ClickHandler;
import app.ui.ScreenClickListener;

public class DurationActivity extends AppCompatActivity {

    public static final int defaultValue = 0;
    // Initialize premium helper instance
    public final PremiumHelper premiumHelper = PremiumHelperKt.getPremiumHelper();



    /**
     * Override of the initialize method, we call initialize for number
     * picker and perform its settings
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duration);

        // The picker accepts 1 to 15. If nothing is stored under "value" in "prefs", it starts at
        // 2.
        NumberPicker picker = findViewById(R.id.numberPicker1);
        picker.setMinValue(1);
        picker.setMaxValue(15);
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        picker.setValue(prefs.getInt("value", 2));

        // The submit handler gets the picker itself, so it reads whatever value is selected at tap
        // time.
        findViewById(R.id.submit_btn_id).setOnClickListener(new ClickHandler(6, this,picker));
        findViewById(R.id.cancel_btn_id).setOnClickListener(new ScreenClickListener(this, 18));
        // Premium status is queried, the result is not used here
        premiumHelper.isPremium();
    }
}
