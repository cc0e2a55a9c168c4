package app.routefinder;

import android.view.View;

import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.GeoHomeActivity;

public final class GeoHomeClickListener implements View.OnClickListener {
   public final int caseIndex;
   public final GeoHomeActivity activity;

   public GeoHomeClickListener(GeoHomeActivity activity, int caseIndex) {
      this.caseIndex = caseIndex;
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      int caseIndex = this.caseIndex;
      GeoHomeActivity activity = this.activity;
      // Index 0 finishes the activity. Any other index (the ad refresh button) reloads the native ad, and the screen stays
      // open.
      switch(caseIndex) {
         case 0:

               int defaultMode = GeoHomeActivity.defaultMode;
               activity.finish();
               return;

         default:
               defaultMode = GeoHomeActivity.defaultMode;
               activity.refreshAd();
      }
   }
}
