/*
 * Collects a FileDataStore's state into a collector. It reads the current state and, if that state
 * is not a LoadedState, queues a ReadMessage for it. It then passes stateFlow and a StateFilter to
 * v8.s_2 and forwards the result through CollectingFlow with arity 0.
 */
package app.client

import kotlinx.coroutines.flow.FlowCollector

class StoreCollectLambda(val store: FileDataStore) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val state = this.store.stateFlow.value
        if (state !is LoadedState) {
            this.store.messageQueue.offer(ReadMessage(state))
        }
        val filter = StateFilter(state, null)
        val filteredFlow = v8.s_2(this.store.stateFlow, filter)
        CollectingFlow(filteredFlow, 0).collect(collector)
    }
}
