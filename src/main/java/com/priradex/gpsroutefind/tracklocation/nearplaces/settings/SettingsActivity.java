/*
 * Settings screen whose three buttons share one onClick: one opens the duration picker, one wipes
 * the stored location history, and one opens the ad-free screen, which is hidden for premium
 * users. onCreate registers this activity as the listener, and onClick then dispatches on the
 * clicked view's id. Clearing history opens the "history" database through HistoryDatabaseHelper.
 * It deletes the rows of C_LocationsTable only if at least one exists, and it closes the helper on
 * both the normal and the caught-exception paths.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.settings;

import app.history.HistoryDatabaseHelper;
import app.ui.ScreenClickListener;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.priradex.gpsroutefind.tracklocation.nearplaces.AdFreeActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int defaultValue = 0;
    // Initialize premium helper instance
    public final PremiumHelper premiumHelper = PremiumHelperKt.getPremiumHelper();
    public View durationButton, clearHistoryButton;
    public View noAdsButton;



    /**
     * Handling the main work for Onclick listener
     * if cleared history then all stored location records are deleted
     * Also if duration settings button is pressed then the duration screen is opened
     */
    @Override
    public void onClick(View view) {
        // Only the views registered in onCreate reach this method; an id matching no case does
        // nothing.
        switch (view.getId()) {
            case R.id.duration_settings:
                startActivity(new Intent(this, DurationActivity.class));
                break;
            case R.id.clearHistory: {
                // The helper gets version 1 and a null cursor factory; the database is opened
                // writable because the delete below needs write access.
                SQLiteOpenHelper historyDatabaseHelper = new HistoryDatabaseHelper(this, "history", null, 1);
                SQLiteDatabase db = historyDatabaseHelper.getWritableDatabase();
                try {
                    // The query serves only as an emptiness check: moveToFirst returns false when
                    // the table has no rows, which picks the shake-and-toast branch instead of the
                    // delete.
                    Cursor cursor = db.rawQuery("select * from C_LocationsTable order by row_id desc", null);
                    if (cursor.moveToFirst()) {
                        // A null where clause deletes every row. finish() only schedules the
                        // screen to close, so the cursor and helper are still closed below.
                        db.delete("C_LocationsTable", null, null);
                        Toast.makeText(this, "Deleted all records", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                        findViewById(R.id.clearHistory).startAnimation(shake);
                        Toast.makeText(this, "no records found", Toast.LENGTH_SHORT).show();
                    }
                    cursor.close();
                    historyDatabaseHelper.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    historyDatabaseHelper.close();
                }
                break;
            }

            case R.id.no_ads_btn_gp_sett:
                startActivity(new Intent(this, AdFreeActivity.class));
                break;
        }
    }

    /**
     * Initializer for activity and its related variables
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_n);

        durationButton = findViewById(R.id.duration_settings);
        clearHistoryButton = findViewById(R.id.clearHistory);

        noAdsButton = findViewById(R.id.no_ads_btn_gp_sett);


        durationButton.setOnClickListener(this);

        clearHistoryButton.setOnClickListener( this);
        noAdsButton.setOnClickListener(this);

        findViewById(R.id.ivBack).setOnClickListener(new ScreenClickListener(this, 19));

        // This runs after the listener is attached, so for premium users the button is removed
        // from view while its listener stays set.
        if (premiumHelper.isPremium()){
            noAdsButton.setVisibility(View.GONE);
        }
    }
}
