package app.client

import java.util.concurrent.CancellationException

/** Fails a pending update whose message could not be delivered. */
object CancelMessageHandler : (Message, Throwable?) -> Unit {

    override fun invoke(msg: Message, cause: Throwable?) {
        // Only updates have a caller waiting on an ack. Undelivered reads are dropped.
        if (msg is UpdateMessage) {
            // A null cause still fails the ack, so it never completes normally.
            val failure = cause
                ?: CancellationException("DataStore scope was cancelled before updateData could complete")
            msg.ack.completeExceptionally(failure)
        }
    }
}
