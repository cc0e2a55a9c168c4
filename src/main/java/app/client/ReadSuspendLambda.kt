/*
 * Applies one queued message to the store. Updates go to handleUpdate, while a read does nothing
 * once data is loaded and fails in the final state.
 */
package app.client

/** Handles a single queued message: reads (re)initialise the data, updates are applied. */
class ReadSuspendLambda(@JvmField val store: FileStore) : suspend (Message) -> Unit {

    override suspend fun invoke(msg: Message) {
        if (msg is ReadMessage) {
            val current = store.state.value as State
            when {
                current is DataState -> {}
                // Re-reads only if this is the same error object the read saw. A different error
                // means the state has already changed since the message was queued.
                current is ReadErrorState -> if (current === msg.lastState) {
                    store.readAndInit()
                }
                current == UninitializedState -> store.readAndInit()
                current is FinalState -> throw IllegalStateException("Can't read in final state.")
            }
        } else if (msg is UpdateMessage) {
            store.handleUpdate(msg)
        }
    }
}
