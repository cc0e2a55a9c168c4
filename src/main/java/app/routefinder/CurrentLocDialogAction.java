/*
 * Dialog button callback for the current-location screen, chosen by index. Index 0 closes the
 * no-internet dialog and finishes the activity, and 1 only closes the route dialog. Any other
 * index saves false under "routeInfo" in the private "prefs" preferences and then closes the route
 * dialog.
 */
package app.routefinder;

import android.content.Context;

import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.CurrentLocAct;

import kotlin.jvm.functions.Function0;

public final class CurrentLocDialogAction implements Function0 {
   public final int caseIndex;
   public final CurrentLocAct activity;

   public CurrentLocDialogAction(CurrentLocAct activity, int caseIndex) {
      this.caseIndex = caseIndex;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      int caseIndex = this.caseIndex;
      CurrentLocAct activity = this.activity;
      switch(caseIndex) {
         case 0 -> {
            activity.noInternetDialog.dismiss();
            activity.finish();
            return null;
         }
         case 1 -> {
            activity.routeDialog.dismiss();
            return null;
         }

         default ->  {
            int defaultMode = CurrentLocAct.defaultMode;
            // Saved with apply, so the write completes in the background while the dialog closes.
            activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("routeInfo", false)
                    .apply();
            activity.routeDialog.dismiss();
            return null;
         }
      }
   }
}
