/*
 * Dialog button callback for the address screen; it takes no arguments and returns null. Index 0
 * closes the no-internet dialog and finishes the activity. Any other index closes the info dialog
 * and leaves the screen open.
 */
package app.routefinder;

import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.AddressActivity;

import kotlin.jvm.functions.Function0;

public final class AddressDialogAction implements Function0 {
    public final int caseIndex;
    public final AddressActivity activity;

    public AddressDialogAction(AddressActivity activity, int caseIndex){
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
       switch (this.caseIndex){
           case 0:
               this.activity.noInternetDialog.dismiss();
               this.activity.finish();
               return null;

           default:
               this.activity.infoDialog.dismiss();
               return null;

       }


    }
}
