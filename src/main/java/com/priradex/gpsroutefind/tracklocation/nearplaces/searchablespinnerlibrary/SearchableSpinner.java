package com.priradex.gpsroutefind.tracklocation.nearplaces.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The spinner slot of the currency converter's layout (CurrencyConverterBinding). A plain spinner: the
 * searchable currency list is the converter's picker sheet.
 */
public class SearchableSpinner extends AppCompatSpinner {
    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
