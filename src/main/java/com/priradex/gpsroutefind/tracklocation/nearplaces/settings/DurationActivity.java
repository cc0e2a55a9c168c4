package com.priradex.gpsroutefind.tracklocation.nearplaces.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ScreenClickListener;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import app.listeners.ClickHandler;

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
        NumberPicker pn=(NumberPicker)findViewById(R.id.numberPicker1);
        pn.setMinValue(1);
        pn.setMaxValue(15);
        SharedPreferences dt = getSharedPreferences("prefs", MODE_PRIVATE);
        pn.setValue(dt.getInt("value", 2));

        // The submit handler gets the picker itself, so it reads whatever value is selected at tap
        // time.
        findViewById(R.id.submit_btn_id).setOnClickListener(new ClickHandler(6, this,pn));
        findViewById(R.id.cancel_btn_id).setOnClickListener(new ScreenClickListener(this, 18));
        // Premium status is queried, the result is not used here
        premiumHelper.isPremium();
    }
}
