/*
 * Shows four selectable map style containers (normal, satellite, hybrid and terrain) and wires
 * each one to a MapStyleClickListener carrying index 0 to 3. On creation it reads the saved style
 * from the "sp" preferences under "map_style_img". It then replays a click on the matching
 * container, so the same listener that handles a user tap also restores the saved choice.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import app.mapstyles.MapStyleClickListener;

public class MapStylesActivity extends AppCompatActivity {

    /**
     * These are public, so any code that holds this activity, including the listeners it passes
     * itself to, can reach the containers, icons and labels.
     */
    public View normalContainer, satelliteContainer, hybridContainer, terrainContainer;
    public View normalIcon, satelliteIcon, hybridIcon, terrainIcon;
    public View normalLabel, satelliteLabel, hybridLabel, terrainLabel;

    public int mapStyle = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_styles);

        mapStyle = getIntent().getIntExtra("style", 0);
        SharedPreferences preferences = getSharedPreferences("sp", MODE_PRIVATE);
        // The value read here decides which click is replayed below; when the key is missing it
        // yields 0.
        mapStyle = preferences.getInt("map_style_img", 0);

        normalContainer = findViewById(R.id.normal_cl);
        satelliteContainer = findViewById(R.id.satellite_cl);
        hybridContainer = findViewById(R.id.hybrid_cl);
        terrainContainer = findViewById(R.id.terrain_cl);

        normalIcon = findViewById(R.id.ic_normal);
        satelliteIcon = findViewById(R.id.ic_satellite);
        hybridIcon = findViewById(R.id.ic_hybrid);
        terrainIcon = findViewById(R.id.ic_terrain);

        normalLabel = findViewById(R.id.normal_tv);
        satelliteLabel = findViewById(R.id.satellite_tv);
        hybridLabel = findViewById(R.id.hybrid_tv);
        terrainLabel = findViewById(R.id.terrain_tv);


        // Listeners must be attached before the switch below, because performClick only runs a
        // listener that is already set.
        normalContainer.setOnClickListener(new MapStyleClickListener(this, 0));
        satelliteContainer.setOnClickListener(new MapStyleClickListener(this, 1));
        hybridContainer.setOnClickListener(new MapStyleClickListener(this, 2));
        terrainContainer.setOnClickListener(new MapStyleClickListener(this, 3));

        // Stored style: 1 normal, 2 satellite, 3 hybrid, 4 terrain
        switch (mapStyle) {
            // A stored 0 (the default when nothing is saved) or any value outside 1 to 4 matches
            // no case, so no click is replayed. For example, a stored 3 clicks the hybrid
            // container.
            case 1:
                normalContainer.performClick();
                break;

            case 2:
                satelliteContainer.performClick();

                break;

            case 3:
                hybridContainer.performClick();

                break;

            case 4:
                terrainContainer.performClick();
                break;

        }

    }


}
