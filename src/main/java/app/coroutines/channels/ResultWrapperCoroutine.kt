package app.coroutines.channels

import kotlinx.coroutines.CoroutineScope

class ResultWrapperCoroutine(
    private val target: ChannelTarget,
    private val element: Any?
) : suspend (CoroutineScope) -> SendResult {
    /**
     * Exceptions from send are captured and never propagate from here.
     */
    override suspend fun invoke(scope: CoroutineScope): SendResult {
        val result = runCatching {
            target.send(element)
        }
        // A failed send is reported as a closed result carrying its cause
        val value: Any = if (result.isFailure) ClosedResult(result.exceptionOrNull()) else Unit
        // A successful send is reported as a result wrapping Unit.
        return SendResult(value)
    }
}
