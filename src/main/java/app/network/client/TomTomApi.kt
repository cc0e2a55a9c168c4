/*
 * Wraps the TomTom routing and category-search endpoints behind one shared OkHttp-backed client
 * whose JSON setup comes from ClientConfigurator.DEFAULT_CLIENT. Each call builds its full URL as
 * a string, taking the base address from Constants.baseUrl with the public TomTom host as its
 * second argument, then decodes the response body into the model type. Routing failures reach the
 * caller, while search failures become null.
 */
package app.network.client

import app.nearplaces.model.CategorySearch
import com.google.android.gms.maps.model.LatLng
import directions.DirectionResult
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.http.encodeURLPathPart
import app.premium.Constants

object TomTomApi {
    @Suppress("UNCHECKED_CAST")
    val client = HttpClient(
        // Builds the engine from its configuration after the client block has run
        object : HttpClientEngineFactory<OkHttpConfig> {
            override fun create(block: OkHttpConfig.() -> Unit): HttpClientEngine =
                OkHttpEngine(OkHttpConfig().apply(block))
        },
        ClientConfigurator.DEFAULT_CLIENT as HttpClientConfig<OkHttpConfig>.() -> Unit
    )

    suspend fun getDirections(
        routeFrom: LatLng,
        routeTo: LatLng,
        instructionsType: String,
        language: String,
        sectionType: String,
        report: String,
        routeType: String,
        travelMode: String,
        traffic: Boolean,
        vehicleCommercial: Boolean,
        key: String
    ): DirectionResult {
        // Network or decoding errors are not caught here and propagate to the caller.
        return client.get {
            // From (52.1, 4.3) to (52.2, 4.4) this gives 52.1,4.3:52.2,4.4, which is placed in the
            // path as is.
            val route =
                routeFrom.latitude.toString() + "," + routeFrom.longitude.toString() + ":" + routeTo.latitude.toString() + "," + routeTo.longitude.toString() // lat,long : lat,long
            // Query values are inserted as passed, and the two booleans render as true or false.
            val url =
                Constants.baseUrl("tomtom", "https://api.tomtom.com") + "/routing/1/calculateRoute/$route/json?instructionsType=$instructionsType&language=$language&sectionType=$sectionType&report=$report&routeType=$routeType&travelMode=$travelMode&traffic=$traffic&vehicleCommercial=$vehicleCommercial&key=$key"
            url(url)
        }.body()
    }

    suspend fun searchPlaces(
        searchPlace: String,
        key: String,
        currentLocation: LatLng
    ): CategorySearch? {
        val stringBuilder = StringBuilder()
        // searchPlace is encoded as a path part ("petrol pump" becomes "petrol%20pump").
        stringBuilder.append(Constants.baseUrl("tomtom", "https://api.tomtom.com") + "/search/2/categorySearch/${searchPlace.encodeURLPathPart()}.json")
        stringBuilder.append("?key=$key")
        stringBuilder.append("&lat=" + currentLocation.latitude)
        stringBuilder.append("&lon=" + currentLocation.longitude)
        // Any exception from the request or from decoding is printed and reported as null.
        return try {
            client.get { url(stringBuilder.toString()) }.body<CategorySearch?>()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


}
