/*
 * Applies a currency code picked from a bottom sheet to CurrencyConverterActivity, using the
 * activity and dialog it holds directly. Mode 0 sets the source currency and any other mode the
 * target. Each handler dismisses the dialog and scans currencyCodes for an exact match. On a match
 * it copies the code, name and flag into that side's views and records the index in fromIndex or
 * toIndex. It then posts convertRunnable on the activity's handler when both exist. Unlike
 * CurrencyPickCallback, it clears no search field.
 */
package app.ui;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.CurrencyConverterActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;

public final class CurrencySelectCallback implements Function1<Object, Object> {
    public final CurrencyConverterActivity activity;
    public final BottomSheetDialog dialog;
    public final int mode;

    public CurrencySelectCallback(CurrencyConverterActivity activity, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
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
        // The dialog is dismissed even when the code matches no entry.
        dialog.dismiss();
        // There is no break after a match, so duplicate codes would each be applied, the last
        // index would win and a conversion would be posted for each one.
        for (int i = 0; i < activity.currencyCodes.length; i++) {
            if (str.equals(activity.currencyCodes[i])) {
                activity.binding.fromCodeText.setText(activity.currencyCodes[i]);
                ((TextView) activity.binding.fromNameText).setText(activity.currencyNames[i]);
                // ConvertRunnable reads fromIndex to choose the source code appended to the rates
                // URL.
                activity.fromIndex = i;
                ((ImageView) activity.binding.fromFlagImage).setImageDrawable(activity.getDrawable(activity.currencyFlags[i]));
                activity.binding.fromFlagIcon.setImageDrawable(activity.getDrawable(activity.currencyFlags[i]));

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
        dialog.dismiss();
        for (int i = 0; i < activity.currencyCodes.length; i++) {
            if (str.equals(activity.currencyCodes[i])) {
                activity.binding.toCodeText.setText(activity.currencyCodes[i]);
                // ConvertRunnable reads toIndex to choose which rate to take from the downloaded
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
