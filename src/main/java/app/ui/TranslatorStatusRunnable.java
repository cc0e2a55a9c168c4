/*
 * Updates TranslatorActivity when a translation attempt ends, reaching the activity through a
 * TranslatorJsBridge. Mode 0 hides the progress bar and shows the bridge's resultHtml as the
 * translated text. Mode 1 and every other mode hide the progress bar and show a server-busy toast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.TranslatorActivity;

public final class TranslatorStatusRunnable implements Runnable {
    public final TranslatorJsBridge holder;
    public final int mode;

    public TranslatorStatusRunnable(TranslatorJsBridge holder,int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // translation done
                TranslatorActivity activity = holder.activity;
                activity.progressBar.setVisibility(View.GONE);
                // resultHtml must already be set on the bridge when this runs; it is passed to
                // setText unchanged.
                String result = holder.resultHtml;
                activity.translatedText.setText(result);
                break;
            case 1:
                // server busy
                activity = holder.activity;
                activity.progressBar.setVisibility(View.GONE);
                // The toast uses the application context rather than the activity itself.
                Toast.makeText(activity.getApplicationContext(), "Server busy please try again", Toast.LENGTH_SHORT).show();
                break;
            default:
                // server busy
                activity = holder.activity;
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity.getApplicationContext(), "Server busy please try again", Toast.LENGTH_SHORT).show();
                break;

        }
    }
}
