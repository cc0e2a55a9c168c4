/*
 * Dialog callback that saves false under the key "alert" in the private "prefs" preferences and
 * then closes the activity's info dialog. The write uses apply, so it is saved in the background
 * and the dialog closes without waiting.
 */
package app.routefinder;

import android.content.Context;

import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.AddressActivity;

import kotlin.jvm.functions.Function0;

public final class AlertDismissAction implements Function0 {
  public final AddressActivity activity;
  public final String prefKey;

  public AlertDismissAction(AddressActivity activity) {
    this.activity = activity;
    this.prefKey = "alert";
  }

  @Override
  public Object invoke() {
    int state = AddressActivity.defaultState;

    AddressActivity activity = this.activity;
    activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        .edit()
        .putBoolean(this.prefKey, false)
        .apply();

    this.activity.infoDialog.dismiss();
    return null;
  }
}
