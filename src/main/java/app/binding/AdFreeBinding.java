/*
 * Inflates activity_ad_free and keeps its root and three child views, each looked up once by id in
 * the private constructor; instances come only from inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

/** View binding of activity_ad_free. */
public final class AdFreeBinding {
    public final LinearLayout rootView;
    public final View closeButton;
    public final View card;
    /** The buy text; the card forwards its clicks here. */
    public final View textView;

    private AdFreeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.closeButton = rootView.findViewById(R.id.ad_free_close);
        this.card = rootView.findViewById(R.id.ad_free_card);
        this.textView = (MaterialTextView) rootView.findViewById(R.id.ad_free_buy);
    }

    /**
     * A null parent leaves the root unattached; the cast fails unless the layout's root is a
     * LinearLayout.
     */
    public static AdFreeBinding inflate(LayoutInflater inflater) {
        return new AdFreeBinding((LinearLayout) inflater.inflate(R.layout.activity_ad_free, null, false));
    }
}
