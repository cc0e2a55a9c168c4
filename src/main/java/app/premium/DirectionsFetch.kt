package app.premium

import com.google.android.gms.maps.model.LatLng
import app.network.client.TomTomApi

/**
 * Coroutine task that fetches directions from TomTom and delivers the raw response via
 * callback.
 */
class DirectionsFetch(
    private val callback: (Any?) -> Unit,
    private val origin: LatLng,
    private val destination: LatLng,
    private val mode: String
) {

    suspend fun fetch() {
        val result = TomTomApi.getDirections(
            origin, destination,
            "text", "en-US", "traffic", "effectiveSettings",
            "eco", "car", true, false, mode
        )
        // The result is passed on even when null, so the callback must handle a missing response.
        callback(result)
    }
}
