/*
 * A function object over three captured values whose meaning depends on kind. Kind 1 turns a
 * connected HttpURLConnection into ResponseData by reading its status, body stream and normalised
 * headers. The other kinds route through handleCompletion, which either drains a closed message
 * queue or hands an undelivered element to its handler.
 */
package app.client

import app.coroutines.UndeliveredElements
import app.coroutines.channels.ChannelMarkers
import app.coroutines.channels.QueueChannel
import app.http.HeaderMap
import app.http.ProtocolVersion
import app.http.StatusCode
import app.http.Support
import app.io.BufferPools
import app.launch.Launchers
import app.mapping.ChannelCopy
import app.request.RequestData
import app.request.ResponseData
import app.support.Unreachable
import app.tasks.CursorReader
import app.time.Timestamp
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.internal.UndeliveredElementException

@Suppress("UNCHECKED_CAST")
class ResponseFunction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    fun handleCompletion(e: Throwable?) {
        when (kind) {
            // Runs the first callback, then closes the queue with e before draining it. Every
            // message still buffered is passed to the third handler together with e, and the loop
            // stops at the first empty receive.
            0 -> {
                (first as (Throwable?) -> Any?)(e)
                val actor = second as CursorReader
                actor.queue.close(e)
                // Hand every message still queued to the undelivered-element handler.
                do {
                    val message = actor.queue.tryReceive().getOrNull()
                    if (message != null) {
                        (third as (Any?, Throwable?) -> Any?)(message, e)
                    }
                } while (message != null)
            }
            2 -> if (first !== ChannelMarkers.CLOSED) {
                (second as QueueChannel).onUndelivered
                Unreachable.touch(third)
                throw NullPointerException()
            }
            else -> {
                // If the handler throws on the element in second, callCatching returns the wrapped
                // exception. That exception is passed to Support.handleCoroutineException with the
                // context instead of being thrown here.
                val handler = first as (Any?) -> Any?
                val context = third as CoroutineContext
                val failure: UndeliveredElementException? = UndeliveredElements.callCatching(handler, second, null)
                if (failure != null) {
                    Support.handleCoroutineException(context, failure)
                }
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                handleCompletion(value as Throwable?)
                Unit
            }
            1 -> {
                val connection = value as HttpURLConnection
                val responseCode = connection.responseCode
                val responseMessage: String? = connection.responseMessage
                // A non-null reason phrase wins. Otherwise the code is looked up, and a code
                // missing from byValue gets "Unknown Status Code".
                val status = if (responseMessage != null) {
                    StatusCode(responseCode, responseMessage)
                } else {
                    StatusCode.byValue[responseCode] as StatusCode? ?: StatusCode(responseCode, "Unknown Status Code")
                }
                val callContext = first as CoroutineContext
                val request = second as RequestData
                // Fall back to the error stream when the response has no readable body.
                val stream: BufferedInputStream? = try {
                    val inputStream: InputStream? = connection.inputStream
                    if (inputStream != null) {
                        if (inputStream is BufferedInputStream) inputStream else BufferedInputStream(inputStream, 8192)
                    } else {
                        null
                    }
                } catch (e: IOException) {
                    val errorStream: InputStream? = connection.errorStream
                    if (errorStream != null) {
                        if (errorStream is BufferedInputStream) errorStream else BufferedInputStream(errorStream, 8192)
                    } else {
                        null
                    }
                }
                val body: io.ktor.utils.io.p_2
                if (stream != null) {
                    val pool = BufferPools.DEFAULT
                    // The buffered stream is written into a channel under callContext. mapped is
                    // created with DispatchFunction(request, 5), the kind that turns a socket
                    // timeout into an exception naming the request URL and timeout. ChannelCopy
                    // then copies source into mapped inside a scope bound to callContext.
                    val source = Launchers.writer(
                        GlobalScope, callContext, true,
                        io.ktor.utils.io.jvm.javaio.m_2(pool, stream, null)
                    ).channel
                    if (source != null) {
                        val scope = CoroutineScope(callContext)
                        val mapped = io.ktor.utils.io.m_2(DispatchFunction(request, 5), false)
                        body = mapped
                        Launchers.launchChannel(scope, EmptyCoroutineContext, mapped, false, ChannelCopy(source, mapped, null))
                    } else {
                        body = io.ktor.utils.io.o_2.b.value as io.ktor.utils.io.p_2
                    }
                } else {
                    body = io.ktor.utils.io.o_2.b.value as io.ktor.utils.io.p_2
                }
                val headerFields: Map<String?, List<String>> = connection.headerFields
                // Locale.ROOT keeps lowercasing independent of the device locale, so Content-Type
                // becomes content-type. HttpURLConnection's null key for the status line becomes
                // an empty string, which the isBlank filter then drops along with any other blank
                // key.
                val lowered = headerFields.mapKeys { it.key?.lowercase(Locale.ROOT) ?: "" }
                val headers = lowered.filter { !it.key.isBlank() }
                val version = ProtocolVersion.DEFAULT
                ResponseData(status, third as Timestamp, HeaderMap(headers, 0), version, body, callContext)
            }
            2 -> {
                handleCompletion(value as Throwable?)
                Unit
            }
            else -> {
                handleCompletion(value as Throwable?)
                Unit
            }
        }
    }
}
