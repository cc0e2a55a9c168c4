package app.premium

import com.google.android.gms.maps.model.LatLng
import app.network.client.TomTomApi
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine job that searches TomTom for places and delivers a non-null result via callback.
 */
class PlaceSearchFetch(
    private val query: String,
    private val key: String,
    private val location: LatLng,
    private val callback: (Any?) -> Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {
        val result = TomTomApi.searchPlaces(query, key, location)
        // A null search result is dropped, so the callback never runs when nothing comes back.
        if (result != null) {
            callback(result)
        }
    }
}
