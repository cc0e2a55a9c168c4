/*
 * Spinner selection listener that writes the chosen position into the activity's fromIndex (mode
 * 1) or toIndex (mode 2). It then posts convertRunnable on the activity's handler, if both are
 * set, so the converted amount is recomputed.
 */
package app.ui;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.CurrencyConverterActivity;

	public final class CurrencySpinnerListener implements AdapterView.OnItemSelectedListener {
		public final CurrencyConverterActivity activity;
		public final int mode;
		public CurrencySpinnerListener(CurrencyConverterActivity activity, int mode) {
			this.activity=activity;
			this.mode = mode;
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Any other mode updates no index but still triggers a conversion.
			if (mode == 1) {
				activity.fromIndex = position;
			} else if (mode == 2) {
				activity.toIndex = position;
			}

			Handler h = activity.handler;
			if (h != null) {
				Runnable r = activity.convertRunnable;
				if (r != null) {
					h.post(r);
				}
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}
