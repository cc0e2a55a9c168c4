/*
 * Inflates the bottom dialog layout and keeps typed references to its ConstraintLayout root,
 * extended floating action button, negative and positive buttons and subtitle text. The
 * constructor only stores what it is given. inflate finds the four children one after another and
 * throws a NullPointerException naming the first one it cannot find.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import androidx.viewbinding.ViewBindings;

public final class BottomDialogBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final MaterialTextView subtitleText;

    public BottomDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExtendedFloatingActionButton fabIcon,
            @NonNull MaterialButton negative, @NonNull MaterialButton positive,
            @NonNull MaterialTextView subTitle, int variant) {
        this.root = rootView;
        this.fab = fabIcon;
        this.negativeButton = negative;
        this.positiveButton = positive;
        this.subtitleText = subTitle;
    }

    @NonNull
    public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root without attaching
        // it, so the caller must add root to a dialog or window itself.
        View rootView = inflater.inflate(R.layout.bottom_dialog, null, false);
        // id is set before each lookup, so when the chain stops it holds the ID of the first
        // missing view, and the message names that view.
        int id;
        missingId: {
            id = R.id.fab_title_icon;
            ExtendedFloatingActionButton fabIcon = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.fab_title_icon);
            if (fabIcon != null) {
                id = R.id.negative_btn;
                MaterialButton negative = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.negative_btn);
                if (negative != null) {
                    id = R.id.positive_btn;
                    MaterialButton positive = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.positive_btn);
                    if (positive != null) {
                        id = R.id.sub_title_tv;
                        MaterialTextView subTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.sub_title_tv);
                        if (subTitle != null) {
                            // The root is cast to ConstraintLayout, so a layout whose top element
                            // is any other type fails here with a ClassCastException.
                            return new BottomDialogBinding((ConstraintLayout) rootView, fabIcon, negative, positive, subTitle, 0);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives the full package:type/entry name of the missing ID for the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
