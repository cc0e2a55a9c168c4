/*
 * Inflates the show-location layout and looks up its four child views once in the constructor, so
 * every public field is set when inflate returns and a missing view fails at once.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

/**
 * View binding of ShowLocAct's layout rf_activity_show_loc: the direction and share buttons and
 * the back arrow.
 */
public final class ShowLocBinding {
    public final ConstraintLayout rootView;
    public final View direction;
    public final View share;
    public final View shareBtn;
    public final View ivBack;

    private ShowLocBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        direction = find(rootView, R.id.direction);
        share = find(rootView, R.id.share);
        shareBtn = find(rootView, R.id.share_btn);
        ivBack = find(rootView, R.id.ivBack);
    }

    /**
     * Returns the child with this id under root; an absent id throws NullPointerException naming
     * the resource, so a layout without one of these views fails at inflate, not at its first
     * click.
     */
    private static View find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public static ShowLocBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller passes rootView to setContentView,
        // and the cast requires a ConstraintLayout at the top of the layout.
        return new ShowLocBinding((ConstraintLayout) inflater.inflate(R.layout.rf_activity_show_loc, null, false));
    }
}
