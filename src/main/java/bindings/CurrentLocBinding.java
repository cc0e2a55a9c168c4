/*
 * Inflates the current-location layout and resolves its eight child views by id in the
 * constructor, so every public field is non-null once inflate returns; the activity sets root as
 * content and attaches listeners to these fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

/**
 * View binding of CurrentLocAct's layout rf_activity_current_loc: the address card and text, the
 * copy/route panel and the direction and share buttons.
 */
public final class CurrentLocBinding {
    public final ConstraintLayout root;
    public final View addressCard;
    public final MaterialTextView addressText;
    public final View actionPanel;
    public final View copyButton;
    public final View routeButton;
    public final View directionButton;
    public final View shareButton;
    public final View shareBtn;

    private CurrentLocBinding(ConstraintLayout root) {
        this.root = root;
        addressCard = find(root, R.id.address_card);
        // The view with id textView is cast to MaterialTextView, so changing that view's type in
        // the layout throws ClassCastException at inflate.
        addressText = (MaterialTextView) find(root, R.id.textView);
        actionPanel = find(root, R.id.action_panel);
        copyButton = find(root, R.id.copy_btn);
        routeButton = find(root, R.id.route_btn);
        directionButton = find(root, R.id.direction);
        shareButton = find(root, R.id.share);
        shareBtn = find(root, R.id.share_btn);
    }

    /**
     * Throws NullPointerException carrying the resource name for any absent id, stopping
     * construction at the first missing view.
     */
    private static View find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public static CurrentLocBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached; the cast assumes a ConstraintLayout is the
        // layout's root.
        return new CurrentLocBinding((ConstraintLayout) inflater.inflate(R.layout.rf_activity_current_loc, null, false));
    }
}
