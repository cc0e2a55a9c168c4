/*
 * Handles three history-screen controls by index: 0 finishes the activity, 1 opens settings, and
 * any other index builds and shows the dialog for clearing all records. The dialog layout is
 * inflated by hand, and its required children are looked up in a fixed order. The yes and no
 * buttons get ClearRecordsClickListener instances with indexes 0 and 1. Both share the same
 * dialog, so either one can dismiss it.
 */
package app.routefinder;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.HistoryActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.settings.SettingsActivity;

import androidx.viewbinding.ViewBindings;

public final class HistoryClickListener implements View.OnClickListener {
  public final int caseIndex;
  public final HistoryActivity activity;

  public HistoryClickListener(HistoryActivity activity, int caseIndex) {
     this.caseIndex = caseIndex;
     this.activity = activity;
   }
    @Override
    public final void onClick(View it) {
      View defaultView;

      switch(this.caseIndex) {
          case 0:
            defaultView = HistoryActivity.defaultView;
            this.activity.finish();
            break;
          case 1:
            defaultView = HistoryActivity.defaultView;
            this.activity.startActivity(new Intent(this.activity, SettingsActivity.class));
            break;
          default:
            defaultView = HistoryActivity.defaultView;
            LayoutInflater inflater = activity.getLayoutInflater();
            // Inflated with a null parent and without attaching, because the view becomes a
            // dialog's content and not part of the activity layout.
            View root = inflater.inflate(R.layout.history_clear, null, false);
            // id of the view being looked up, reported if it is missing
            int missingId = R.id.llImages1;
            // Each lookup is nested inside the one before, and missingId is moved on before each
            // lookup. When a lookup fails, missingId holds the first view not found; for example,
            // a missing yes button leaves it at R.id.yes_btn.
            LinearLayout imagesRow = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llImages1);
            if (imagesRow != null) {
              missingId = R.id.no_btn;
              MaterialButton noButton = (MaterialButton)ViewBindings.findChildViewById(root, R.id.no_btn);
              if (noButton != null) {
                missingId = R.id.title;
                MaterialTextView title = (MaterialTextView)ViewBindings.findChildViewById(root, R.id.title);
                if (title != null) {
                  missingId = R.id.yes_btn;
                  MaterialButton yesButton = (MaterialButton)ViewBindings.findChildViewById(root, R.id.yes_btn);
                  if (yesButton != null) {
                    // Casts the layout's root to a ConstraintLayout; any other root type throws
                    // ClassCastException.
                    ConstraintLayout binding = (ConstraintLayout) root;

                    Dialog dialog = new Dialog(this.activity);
                    dialog.setContentView((View)binding);
                    Window window = dialog.getWindow();
                    // Colour 0 is fully transparent, so the layout's own background shows instead
                    // of the default dialog frame.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    yesButton.setOnClickListener((new ClearRecordsClickListener(this.activity, dialog,0)));
                    noButton.setOnClickListener((new ClearRecordsClickListener(this.activity, dialog,1)));
                    dialog.show();
                    // This break is reached only when all four views were found, and it skips the
                    // throw below.
                    break;
                  }
                }
              }
            }

            // Turns the missing id into its full resource name for the exception message.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
  }
}
