package app.input

import android.net.Uri

/**
 * Passes a URI to the router's updater.
 */
class ProcessUriTask(
    private val router: InputRouter,
    private val uri: Uri
) {

    suspend fun run() {
        // The URI passes through unchanged; updater failures propagate to the caller.
        router.updater.y(uri)
    }
}
