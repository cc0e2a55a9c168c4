package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import app.tasks.ViewFinder;

public final class BottomDialogBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ExtendedFloatingActionButton fabIcon;

    @NonNull
    public final MaterialButton negative;

    @NonNull
    public final MaterialButton positive;

    @NonNull
    public final MaterialTextView subTitle;

    public BottomDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExtendedFloatingActionButton fabIcon,
            @NonNull MaterialButton negative, @NonNull MaterialButton positive,
            @NonNull MaterialTextView subTitle, int variant) {
        this.rootView = rootView;
        this.fabIcon = fabIcon;
        this.negative = negative;
        this.positive = positive;
        this.subTitle = subTitle;
    }

    @NonNull
    public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so layout params are set only when the caller attaches the
        // root.
        View rootView = inflater.inflate(R.layout.bottom_dialog, null, false);
        int id;
        missingId: {
            // id is updated before each lookup. After a null result, it names the first missing
            // view, which the exception then reports.
            id = R.id.fab_title_icon;
            ExtendedFloatingActionButton fabIcon = (ExtendedFloatingActionButton) ViewFinder.findChildViewById(rootView, R.id.fab_title_icon);
            if (fabIcon != null) {
                id = R.id.negative_btn;
                MaterialButton negative = (MaterialButton) ViewFinder.findChildViewById(rootView, R.id.negative_btn);
                if (negative != null) {
                    id = R.id.positive_btn;
                    MaterialButton positive = (MaterialButton) ViewFinder.findChildViewById(rootView, R.id.positive_btn);
                    if (positive != null) {
                        id = R.id.sub_title_tv;
                        MaterialTextView subTitle = (MaterialTextView) ViewFinder.findChildViewById(rootView, R.id.sub_title_tv);
                        if (subTitle != null) {
                            // The root cast throws ClassCastException if the layout root is not a
                            // ConstraintLayout. variant is not stored.
                            return new BottomDialogBinding((ConstraintLayout) rootView, fabIcon, negative, positive, subTitle, 0);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
