/*
 * Converts the typed amount from the activity's source currency to its target currency in two
 * stages. A runnable built with the first constructor (mode 0) runs on the UI thread: it shows the
 * loading state and either copies the amount unchanged when both indices match, or starts a
 * background copy built with the second constructor (mode 1). That copy downloads the rates for
 * the source code, reads the target rate and posts a UiUpdateTask with the amount, rate string and
 * formatter back to the UI thread. On any failure it posts AdLoadRunnable mode 1 instead.
 */
package app.ui;

import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.CurrencyConverterActivity;

import java.text.DecimalFormat;

import org.json.JSONObject;

import app.listeners.UiUpdateTask;

public final class ConvertRunnable implements Runnable {
    public final CurrencyConverterActivity activity;
    public final EditText amountInput;
    public final TextView resultView;
    public final int mode;

    /**
     * The argument order, TextView before EditText, is what selects mode 0; the overload below
     * swaps the two to select mode 1.
     */
    public ConvertRunnable(CurrencyConverterActivity activity, TextView resultView, EditText amountInput) {
        this.mode = 0;
        this.activity = activity;
        this.resultView = resultView;
        this.amountInput = amountInput;
    }

    public ConvertRunnable(CurrencyConverterActivity activity, EditText amountInput, TextView resultView) {
        this.mode = 1;
        this.activity = activity;
        this.amountInput = amountInput;
        this.resultView = resultView;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // show the loading state, then convert directly or fetch the rate
                activity.loadingView.setVisibility(View.VISIBLE);
                activity.binding.resultLabel.setVisibility(View.GONE);
                // Equal indices need no rate, so the text is echoed and the loading state undone
                // at once, with no network call.
                if (activity.fromIndex == activity.toIndex) {
                    resultView.setText(amountInput.getText().toString());
                    activity.loadingView.setVisibility(View.GONE);
                    activity.binding.resultLabel.setVisibility(View.VISIBLE);
                } else {
                    // fetch the rate in the background
                    AsyncTask.execute(new ConvertRunnable(
                            activity,
                            amountInput,
                            resultView
                    ));
                }
                break;

            case 1:
                // download the rates and show the converted amount
                try {
                    // Parsing comes first, so empty or non-numeric input throws before any
                    // download and ends in the catch below.
                    double amount = Double.parseDouble(amountInput.getText().toString());
                    // The request URL is the base rates URL with the source code appended; the
                    // response body is also kept on the activity in ratesJson.
                    activity.ratesJson = CurrencyConverterActivity.fetchUrl(activity.ratesUrl + activity.currencyCodes[activity.fromIndex]);
                    JSONObject json = new JSONObject(activity.ratesJson);
                    String rateStr = json.getJSONObject("rates").getString(activity.currencyCodes[activity.toIndex]);
                    // The pattern keeps at most three decimals and drops trailing zeros: 12.34567
                    // formats as 12.346 and 5.0 as 5.
                    DecimalFormat df = new DecimalFormat("#.###");
                    activity.runOnUiThread(new UiUpdateTask(activity, resultView, df, amount, rateStr));
                } catch (Exception e) {
                    e.printStackTrace();
                    // A bad number, a failed download, malformed JSON or a missing rate key all
                    // land here, and the error path restores the result label and shows the toast
                    // on the UI thread.
                    activity.runOnUiThread(new AdLoadRunnable(activity, 1));
                }
                break;
        }
    }
}
