package app.premium

import com.google.android.gms.maps.model.LatLng
import app.network.client.TomTomApi
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine task that fetches directions from TomTom and delivers the raw response via
 * callback. AppHelper.fetchRoute launches it as the coroutine body; the last argument is the
 * completion slot of that body and is not used.
 */
class DirectionsFetch(
    private val callback: (Any?) -> Any?,
    private val origin: LatLng,
    private val destination: LatLng,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {
        val result = TomTomApi.getDirections(
            origin, destination,
            "text", "en-US", "traffic", "effectiveSettings",
            "eco", "car", true, false, key
        )
        // The result is passed on even when null, so the callback must handle a missing response.
        callback(result)
    }
}
