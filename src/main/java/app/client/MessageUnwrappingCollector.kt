/*
 * Passes only the payload of each data state downstream. Read-error and final states rethrow their
 * stored error, which ends collection, and an uninitialized state fails with
 * IllegalStateException.
 */
package app.client

import kotlinx.coroutines.flow.FlowCollector

/** Unwraps data states for the downstream collector and rethrows failed states. */
class MessageUnwrappingCollector(@JvmField val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val state = value as State
        if (state is ReadErrorState) {
            throw state.error
        }
        if (state is FinalState) {
            throw state.error
        }
        if (state !is DataState) {
            if (state is UninitializedState) {
                throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            // Any other State subtype ends here.
            throw NoWhenBranchMatchedException()
        }
        delegate.emit(state.value)
    }
}
