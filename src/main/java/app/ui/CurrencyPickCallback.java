/*
 * Applies a currency code chosen in the filtered bottom-sheet list built by CurrencySearchWatcher:
 * mode 0 sets the source side and any other mode sets the target side. Each pick closes the sheet
 * and clears the search field, then finds the code in currencyCodes. On a match it copies the
 * code, name and flag into the activity's views and stores the index in fromIndex or toIndex. It
 * then posts the activity's convertRunnable so the result is recomputed. The owner must be a
 * CurrencySearchWatcher whose views are a CurrencyPickerBinding.
 */
package app.ui;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.CurrencyConverterActivity;

import app.weather.binding.CurrencyPickerBinding;
import kotlin.jvm.functions.Function1;

public final class CurrencyPickCallback implements Function1<Object, Object> {
    /**
     * Typed as Object, but both handlers cast it to CurrencySearchWatcher.
     */
    public final Object owner;
    public final int mode;

    public CurrencyPickCallback(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object result) {
        switch (mode) {
            case 0:
                selectCurrencyFrom((String) result);
                return null;
            default:
                selectCurrencyTo((String) result);
                return null;
        }
    }

    private void selectCurrencyFrom(String str) {
        CurrencySearchWatcher watcher = (CurrencySearchWatcher) owner;
        watcher.dialog.dismiss();
        ((CurrencyPickerBinding) watcher.views).autoComplete.setText("");
        CurrencyConverterActivity activity = watcher.activity;
        // The search uses equals, so case must match exactly. An unknown code changes nothing
        // beyond closing the sheet and clearing the field. There is no break, so duplicate codes
        // would each be applied, the last index would win and one conversion would be posted per
        // match.
        for (int i = 0; i < activity.currencyCodes.length; i++) {
            if (str.equals(activity.currencyCodes[i])) {
                activity.binding.fromCodeText.setText(activity.currencyCodes[i]);
                ((TextView) activity.binding.fromNameText).setText(activity.currencyNames[i]);
                activity.fromIndex = i;
                ((ImageView) activity.binding.fromFlagImage).setImageDrawable(activity.getDrawable(activity.currencyFlags[i]));
                activity.binding.fromFlagIcon.setImageDrawable(activity.getDrawable(activity.currencyFlags[i]));

                // The conversion is posted only when both the handler and convertRunnable exist. A
                // pick made before either is set updates the views without recomputing.
                Handler h = activity.handler;
                if (h != null) {
                    ConvertRunnable r = activity.convertRunnable;
                    if (r != null) {
                        h.post(r);
                    }
                }
            }
        }
    }
    private void selectCurrencyTo(String str) {
        CurrencySearchWatcher watcher = (CurrencySearchWatcher) owner;
        watcher.dialog.dismiss();
        ((CurrencyPickerBinding) watcher.views).autoComplete.setText("");
        CurrencyConverterActivity activity = watcher.activity;
        for (int i = 0; i < activity.currencyCodes.length; i++) {
            if (str.equals(activity.currencyCodes[i])) {
                activity.binding.toCodeText.setText(activity.currencyCodes[i]);
                // toIndex chooses which rate key ConvertRunnable reads from the downloaded rates
                // JSON.
                activity.toIndex = i;
                ((TextView) activity.binding.toNameText).setText(activity.currencyNames[i]);
                ((ImageView) activity.binding.toFlagImage).setImageDrawable(activity.getDrawable(activity.currencyFlags[i]));
                activity.binding.toFlagIcon.setImageDrawable(activity.getDrawable(activity.currencyFlags[i]));

                Handler h = activity.handler;
                if (h != null) {
                    ConvertRunnable r = activity.convertRunnable;
                    if (r != null) {
                        h.post(r);
                    }
                }
            }
        }
    }
}
