/*
 * Handles the yes and no buttons of the clear-history dialog, and both close the dialog first.
 * Index 0 then deletes every row of the locations table through the history fragment's store,
 * tells the list adapter how many rows went, and recreates the host activity. If the fragment's
 * cursor is already empty, it shows a custom toast instead.
 */
package app.routefinder;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.HistoryActivity;

import app.tasks.RecordStore;

public final class ClearRecordsClickListener implements View.OnClickListener {
   public final int caseIndex;
   public final HistoryActivity activity;
   public final Dialog dialog;

   public ClearRecordsClickListener(HistoryActivity activity, Dialog dialog,int caseIndex) {
      this.caseIndex = caseIndex;
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {

        switch(this.caseIndex) {
           case 0:
              this.dialog.dismiss();

              HistoryFragment fragment = this.activity.historyFragment;
               int count;
               try {
                   // moveToFirst returns false for an empty cursor, which separates an empty
                   // history from a full one. The count is read before the delete so the adapter
                   // can be told how many rows were removed.
                   if (fragment.cursor.moveToFirst()) {
                       count = fragment.cursor.getCount();
                       RecordStore store = fragment.store;
                       // A null where clause and null arguments make the delete remove every row.
                       store.db.delete("C_LocationsTable", null, null);
                       Toast.makeText(store.context, "Deleted all records", Toast.LENGTH_SHORT).show();
                       fragment.adapter.notifyItemRangeRemoved(0, count);
                       // Recreating the activity rebuilds the history screen from scratch after
                       // the rows are gone.
                       fragment.requireActivity().recreate();
                   } else {
                       TextView textView = (TextView)fragment.toastView.findViewById(R.id.text);
                       textView.setText("all records cleared");
                       Toast toast = new Toast(fragment.getContext());
                       toast.setDuration(Toast.LENGTH_SHORT);
                       toast.setView(fragment.toastView);
                       toast.show();
                   }
               } catch (Exception e) {
                   e.printStackTrace();
               }
            return;
         //no button
         default:
            this.dialog.dismiss();
      }



   }
}
