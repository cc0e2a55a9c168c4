package app.client

import app.launch.Launchers
import app.tasks.CursorReader
import kotlinx.coroutines.CoroutineScope

/** Feeds queued messages to the consumer until the pending count drops to zero. */
class CounterSuspendLambda(@JvmField val scope: CursorReader) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(launchScope: CoroutineScope) {
        // This runs only while at least one message is counted. Messages counted during the loop
        // are handled by this same run, which ends when the count reaches zero.
        check(scope.remaining.get() > 0)
        do {
            // Stops between messages once the owning scope is cancelled.
            Launchers.ensureActive(scope.coroutineScope.coroutineContext)
            val consumer = scope.consumer
            val message = scope.queue.receive()
            consumer(message)
        } while (scope.remaining.decrementAndGet() != 0)
    }
}
