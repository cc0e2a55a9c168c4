/*
 * Turns one of several kinds of source into a Flow of nullable values, using the integer
 * lambdaArity to decide how lambdaBody is cast and collected. Arity 0 treats lambdaBody as an
 * upstream flow and forwards it through a ForwardingCollector. Arity 1 treats it as an array of
 * flows and runs a combining block bound to the caller's continuation. Arity 2 emits each element
 * of an Iterable in order. Any other arity runs lambdaBody as a suspending block on a wrapped
 * collector.
 */
package app.client

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectingFlow(
    val lambdaBody: Any,
    val lambdaArity: Int
) : Flow<Any?> {

    /**
     * A StoreCollectLambda gets arity 3, so collecting it falls through to the else branch and
     * invokes it as a suspending block.
     */
    constructor(lambda: StoreCollectLambda) : this(lambda, LAMBDA_ARITY_GENERIC)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (lambdaArity) {
            LAMBDA_ARITY_SINGLE_INDEXED -> {
                @Suppress("UNCHECKED_CAST")
                val upstream = lambdaBody as Flow<Any?>
                upstream.collect(ForwardingCollector(collector))
            }
            LAMBDA_ARITY_COMBINE_INDEXED -> {
                @Suppress("UNCHECKED_CAST")
                val flows = lambdaBody as Array<Flow<Any?>>
                val arrayFactory = LazyFactory(flows, 5)
                val transform = m2.g_2(0, null)
                val block = w8.h_2(null, arrayFactory, transform, collector, flows)
                // Runs the block in a scoped coroutine bound to this call's continuation
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val coroutine = w8.j_2(continuation, continuation.context)
                    i7.g0_2.a0(coroutine, coroutine, block)
                }
            }
            LAMBDA_ARITY_COLLECTION -> {
                // Elements are emitted one at a time, and each emit suspends until the collector
                // returns, so an exception or cancellation from the collector ends the loop early.
                for (element in lambdaBody as Iterable<*>) {
                    collector.emit(element)
                }
            }
            else -> {
                val safeCollector = w8.n_2(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (lambdaBody as suspend (FlowCollector<Any?>) -> Unit).invoke(safeCollector)
                } finally {
                    // This sits in finally, so releaseIntercepted runs whether the block returns,
                    // throws or is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}

internal const val LAMBDA_ARITY_SINGLE_INDEXED = 0
internal const val LAMBDA_ARITY_COMBINE_INDEXED = 1
internal const val LAMBDA_ARITY_COLLECTION = 2
internal const val LAMBDA_ARITY_GENERIC = 3
