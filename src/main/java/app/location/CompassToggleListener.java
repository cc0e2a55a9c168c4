/*
 * Click handler that switches which of two CompHomeS layouts is shown, with the action fixed by
 * the mode given at construction. Mode 0 toggles between the two layouts, and every other mode
 * returns to the primary one.
 */
package app.location;

import android.view.View;

import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.CompHomeS;

public final class CompassToggleListener implements View.OnClickListener {

    public final int mode;

    public final CompHomeS activity;

    public CompassToggleListener(CompHomeS compHomeS, int i) {
        this.mode = i;
        this.activity = compHomeS;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CompHomeS compHomeS = this.activity;
                // Visibility values above zero are INVISIBLE and GONE. A hidden secondary layout
                // is therefore shown and the primary hidden; otherwise the secondary is removed
                // and the primary shown.
                if (compHomeS.binding.secondaryLayout.getVisibility() > 0) {
                    compHomeS.binding.secondaryLayout.setVisibility(View.VISIBLE);
                    compHomeS.binding.primaryLayout.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    compHomeS.binding.secondaryLayout.setVisibility(View.GONE);
                    compHomeS.binding.primaryLayout.setVisibility(View.VISIBLE);
                    return;
                }
            case 1:
                CompHomeS compHomeS2 = this.activity;
                // Any mode other than 0, including negative values, ends here or in the default
                // branch, and both close the secondary layout.
                compHomeS2.binding.secondaryLayout.setVisibility(View.GONE);
                compHomeS2.binding.primaryLayout.setVisibility(View.VISIBLE);
                return;
            default:
                CompHomeS compHomeS3 = this.activity;
                compHomeS3.binding.secondaryLayout.setVisibility(View.GONE);
                compHomeS3.binding.primaryLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
