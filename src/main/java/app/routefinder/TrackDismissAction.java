/*
 * A no-argument callback, as a Kotlin Function0, that closes GeoHomeActivity's track dialog
 * wherever a lambda is expected. The index chosen at construction decides whether closing also
 * writes a preference first.
 */
package app.routefinder;

import android.content.Context;

import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.GeoHomeActivity;

import kotlin.jvm.functions.Function0;

public final class TrackDismissAction implements Function0 {
   public final int caseIndex;
   public final GeoHomeActivity activity;

   public TrackDismissAction(GeoHomeActivity activity, int caseIndex) {
      this.caseIndex = caseIndex;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      int caseIndex = this.caseIndex;
      GeoHomeActivity activity = this.activity;
      // Index 0 only closes the track dialog. Other indexes first store track=false in "prefs",
      // then close it. Both paths return null.
      switch(caseIndex) {
         case 0:
            activity.trackDialog.dismiss();
            return null;

         default:
               int defaultMode = GeoHomeActivity.defaultMode;
               // apply queues the write in the background, so the dialog closes at once without
               // waiting for the disk.
               activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
                       .edit()
                       .putBoolean("track", false)
                       .apply();
               // The dialog must already exist on the activity, or this call throws.
               activity.trackDialog.dismiss();
      }

         return null;

   }
}
