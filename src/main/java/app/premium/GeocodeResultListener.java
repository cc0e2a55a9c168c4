package app.premium;

import android.location.Geocoder;

import java.util.List;

import app.callbacks.ResultCallback2;
import nearplaces.ui.PreNavigationListHandler;
import app.params.Preconditions;

/**
 * Bridges Geocoder's asynchronous callback to a ResultCallback2; the constructor's argument must
 * therefore also be a ResultCallback2.
 */
public final class GeocodeResultListener implements Geocoder.GeocodeListener {

    public final ResultCallback2 callback;

    public GeocodeResultListener(PreNavigationListHandler resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void onGeocode(List<android.location.Address> addresses) {
        ResultCallback2 onSearchResult = this.callback;
        Preconditions.checkNotNullParameter(onSearchResult, "$onSearchResult");
        Preconditions.checkNotNullParameter(addresses, "it");
        onSearchResult.onResult(addresses);
    }

}
