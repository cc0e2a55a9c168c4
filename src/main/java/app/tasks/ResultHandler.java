/*
 * Acts as one listener object for three callback interfaces: it pads a view by the system-bar
 * insets, lets the map handle marker clicks itself, and logs the result of consuming a purchase.
 */
package app.tasks;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PlacesActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.ProNavigationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResultHandler implements OnApplyWindowInsetsListener, GoogleMap.OnMarkerClickListener, ConsumeResponseListener {

    // Selects which callback body the shared methods run.
    public final int kind;
    public ResultHandler(final int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        final int initState = ProNavigationActivity.initState;
        Intrinsics.checkNotNullParameter(view, "v");
        // Only system-bar insets are used, so the padding keeps content clear of the status and
        // navigation bars; it overwrites the view's earlier padding on every side.
        final Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsetsCompat;
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        final int initState = PlacesActivity.defaultMode;
        // Returning false leaves the click unconsumed, so the map's default marker behaviour still
        // runs.
        return false;
    }

    @Override
    public void onConsumeResponse(final BillingResult billingResult, final String purchaseToken) {
        // Kind 26: ConsumePurchaseJob's consume answer is only logged.
        Log.d("PremiumHelper", "consume " + purchaseToken + ": " + billingResult.getResponseCode());
    }
}
