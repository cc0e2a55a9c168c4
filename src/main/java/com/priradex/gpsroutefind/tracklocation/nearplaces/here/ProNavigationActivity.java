/*
 * Displays the turn instructions passed in the "instructions" extra as one text, one instruction
 * per line. For example, ["Turn left", "Arrive"] becomes two lines. Window insets of the root view
 * go to ResultHandler 27, and the title comes from a string resource.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.here;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.tasks.ResultHandler;

/**
 * Pro navigation: the loaded route's turn instructions (extra "instructions"), shown edge to
 * edge with the system bars as padding (ResultHandler's insets listener).
 */
public class ProNavigationActivity extends BaseActivity {
    public static int initState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_navigation);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.pro_nav_root), new ResultHandler(27));
        // null when the screen starts without the extra; the instruction text then keeps its
        // layout content. An empty list joins to an empty string.
        ArrayList<String> instructions = getIntent().getStringArrayListExtra("instructions");
        ((TextView) findViewById(R.id.pro_nav_title)).setText(R.string.nbp_navigate);
        if (instructions != null) {
            ((TextView) findViewById(R.id.pro_nav_instructions)).setText(TextUtils.join("\n", instructions));
        }
    }
}
