/*
 * Routes clicks on the ad-free screen to one of two actions, chosen by an integer fixed at
 * construction. One action starts the premium purchase through the shared premium helper. The
 * other replays the click on the screen's text view. The listener keeps the activity it was built
 * with and reads the activity's binding only when a click arrives.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.AdFreeActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import app.binding.AdFreeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AdFreeClickListener implements View.OnClickListener {
    public final int type;
    public final AdFreeActivity activity;

    public AdFreeClickListener(AdFreeActivity adFreeActivity, int type) {
        this.type = type;
        this.activity = adFreeActivity;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        AdFreeActivity activity = this.activity;
        // Type 0 starts the purchase; any other type forwards the click to the binding's text view.
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PremiumHelperKt.getPremiumHelper().buyPremium(activity);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The binding is read at click time, so it must already be set. If it is still
                // null, throwUninitializedProperty throws, and the throw after it is never
                // reached.
                AdFreeBinding adFreeBinding = activity.binding;
                if (adFreeBinding != null) {
                    ((MaterialTextView) adFreeBinding.textView).performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }

        }
    }
}
