/*
 * Receives the address list from an Android Geocoder lookup and passes it unchanged to the stored
 * callback; the callback's return value is ignored.
 */
package app.premium;

import android.location.Geocoder;

import java.util.List;

import kotlin.jvm.functions.Function1;
import nearplaces.ui.PreNavigationListHandler;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bridges Geocoder's asynchronous callback to a Function1; the constructor's argument must
 * therefore also be a Function1.
 */
public final class GeocodeResultListener implements Geocoder.GeocodeListener {

    public final Function1<Object, Object> callback;

    public GeocodeResultListener(PreNavigationListHandler resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void onGeocode(List<android.location.Address> addresses) {
        Function1<Object, Object> onSearchResult = this.callback;
        // Kotlin's null checks throw NullPointerException here when the callback or the address
        // list is null, so a null never reaches the callback.
        Intrinsics.checkNotNullParameter(onSearchResult, "$onSearchResult");
        Intrinsics.checkNotNullParameter(addresses, "it");
        onSearchResult.invoke(addresses);
    }

}
