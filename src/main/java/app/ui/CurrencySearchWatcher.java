/*
 * Live search for the currency picker. On each text change it keeps every entry of the shared
 * PlaceTypes.currencies list whose "code-name" string contains the typed text, ignoring case. It
 * then installs a new CurrencyAdapter on the sheet's RecyclerView. That adapter gets a
 * CurrencyPickCallback pointing back at this watcher, and the callback later uses the activity,
 * dialog and views held here to apply the choice and close the sheet.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.CurrencyConverterActivity;

import java.util.ArrayList;

import app.premium.Currencies;
import app.premium.CurrencyAdapter;
import app.premium.PlaceTypes;
import app.weather.binding.CurrencyPickerBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Filters PlaceTypes.currencies on each keystroke and rebinds the list. Mode 0 picks for the source
 * side and other modes pick for the target side.
 */
public final class CurrencySearchWatcher implements TextWatcher {
    public final CurrencyConverterActivity activity;
    public final BottomSheetDialog dialog;
    /**
     * Held as Object and cast to CurrencyPickerBinding both here and in CurrencyPickCallback.
     */
    public final Object views;
    public final int mode;

    public CurrencySearchWatcher(CurrencyConverterActivity activity, CurrencyPickerBinding views, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.views = views;
        this.dialog = dialog;
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                // Matching is a substring test on the lower-cased "code-name" text. Typing "usd"
                // or "dollar" matches an entry with code USD and name US Dollar, and empty text
                // keeps every entry.
                String newText = s + "";
                // A new list and adapter are built on every change, so no filtered results carry
                // over between keystrokes.
                ArrayList<Currencies> selectedHistory = new ArrayList<>();
                for (int i = 0; i < PlaceTypes.currencies.size(); i++) {
                    if ((((Currencies) PlaceTypes.currencies.get(i)).code + "-" + ((Currencies) PlaceTypes.currencies.get(i)).name).toLowerCase().contains(newText.toLowerCase())) {
                        selectedHistory.add((Currencies) PlaceTypes.currencies.get(i));
                    }
                }
                ((CurrencyPickerBinding)views).recyclerView.setAdapter(new CurrencyAdapter(
                        selectedHistory,
                        new CurrencyPickCallback(this, 0),
                        1
                ));
                break;

            // Besides the side it picks for, this branch passes 0 rather than 1 as the last
            // CurrencyAdapter argument.
            default:
                String searchText = s + "";
                ArrayList<Currencies> filteredItems = new ArrayList<>();

                for (int i = 0; i < PlaceTypes.currencies.size(); i++) {
                    String name = ((Currencies) PlaceTypes.currencies.get(i)).code + "-" + ((Currencies) PlaceTypes.currencies.get(i)).name;
                    if (name.toLowerCase().contains(searchText.toLowerCase())) {
                        filteredItems.add((Currencies) PlaceTypes.currencies.get(i));
                    }
                }

                // Only this branch catches failures while building or installing the adapter; they
                // are printed, and the previously installed list stays on screen.
                try {
                    ((CurrencyPickerBinding)views).recyclerView.setAdapter(new CurrencyAdapter(
                            filteredItems,
                            new CurrencyPickCallback(this, 1),
                            0
                    ));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Only onTextChanged does any work; TextWatcher requires these other two callbacks.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        // do nothing
    }
}
