package app.input

import android.net.Uri
import android.view.InputEvent

/**
 * Passes a URI and an input event to the router's updater.
 */
class ProcessEventTask(
    private val router: InputRouter,
    private val uri: Uri,
    private val event: InputEvent
) {

    suspend fun run() {
        // Both arguments pass through unchanged; updater failures propagate to the caller.
        router.updater.x(uri, event)
    }
}
