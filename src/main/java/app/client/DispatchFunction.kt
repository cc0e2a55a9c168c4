/*
 * A single function object whose constructor kind selects one of many small behaviours applied to
 * the captured target. invoke switches on kind and hands most cases to handleCompletion,
 * mapException, buildDescriptor or describeElement, which switch on the same kind again, so each
 * kind must be handled consistently in both places. The target's type is implied only by the kind
 * and is cast without checks, so a mismatched pair fails with ClassCastException when invoked.
 */
package app.client

import app.attributes.AttributeStore
import app.engine.ClientEngine
import app.engine.EngineBase
import app.http.ByteText
import app.http.Support
import app.httpclient.AttributeFactory
import app.httpclient.Client
import app.httpclient.ClientConfig
import app.plugins.ClientPlugin
import app.plugins.PluginKeys
import app.plugins.ResponseCheck
import app.plugins.TimeoutConfig
import app.plugins.ValidatorConfig
import app.request.RequestData
import app.serialization.PolymorphicBase
import app.serialization.Serializer
import app.serialization.descriptors.Descriptor
import app.serialization.descriptors.DescriptorBuilder
import app.serialization.descriptors.DescriptorImpl
import app.serialization.descriptors.DescriptorKinds
import app.serialization.descriptors.EmptyBuilder
import app.serialization.internal.GeneratedDescriptor
import app.serialization.internal.ListDescriptor
import app.serialization.internal.TextSerializer
import app.serialization.internal.TripleCodec
import app.support.Unreachable
import app.sync.Latch
import com.google.android.gms.tasks.CancellationTokenSource
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

@Suppress("UNCHECKED_CAST")
class DispatchFunction(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Formats an element as "name: serialName", for example an element named id with a kotlin.Int
     * descriptor gives "id: kotlin.Int". Kind 20 reads a DescriptorImpl's arrays, where an index
     * outside them throws, and any other kind asks a GeneratedDescriptor.
     */
    fun describeElement(index: Int): String {
        return when (kind) {
            20 -> {
                val descriptor = target as DescriptorImpl
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
            }
            else -> {
                val descriptor = target as GeneratedDescriptor
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptor(index).serialName
            }
        }
    }

    /**
     * Kinds that end in handleCompletion or buildDescriptor return Unit. Kinds 5 and 16 return the
     * mapped exception, and 12, 14, 20 and 22 return strings. Any kind above 23 returns the target
     * as a Serializer.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                handleCompletion(value as Throwable?)
                Unit
            }
            1 -> {
                handleCompletion(value as Throwable?)
                Unit
            }
            2 -> {
                handleCompletion(value as Throwable?)
                Unit
            }
            3 -> {
                // The installed attribute store is created on first use. The setup for the plugin
                // key must already be in pluginSetups, or the !! throws NullPointerException. The
                // instance is installed before it is recorded, so a throwing install leaves
                // nothing recorded.
                val client = value as Client
                val installed = client.attributes.computeIfAbsent(PluginKeys.installed, AttributeFactory.INSTANCE) as AttributeStore
                val setups = client.config.pluginSetups
                val plugin = target as ClientPlugin
                val setup = setups[plugin.key]!!
                val instance = plugin.prepare(setup as (Any?) -> Any?)
                plugin.install(instance, client)
                installed.put(plugin.key, instance)
                Unit
            }
            4 -> {
                handleCompletion(value as Throwable?)
                Unit
            }
            5 -> mapException(value as Throwable?)
            6 -> {
                // Copies the client's failOnError flag and appends one more ResponseCheck, so
                // running this twice adds two checks.
                val config = value as ValidatorConfig
                config.failOnError = (target as ClientConfig).failOnError
                val check = ResponseCheck(2, null)
                config.validators.add(check)
                Unit
            }
            7 -> {
                handleCompletion(value as Throwable?)
                Unit
            }
            8 -> {
                handleCompletion(value as Throwable?)
                Unit
            }
            9 -> {
                // toByte keeps only the low eight bits, so 300 becomes 44 and 200 becomes -56
                // before ByteText renders it.
                val byteValue = (value as Number).toByte()
                (target as StringBuilder).append(ByteText.of(byteValue))
                Unit
            }
            10 -> {
                handleCompletion(value as Throwable?)
                Unit
            }
            11 -> {
                handleCompletion(value as Throwable?)
                Unit
            }
            // A collection that contains itself prints "(this Collection)" instead of calling its
            // own toString, which would recurse without end.
            12 -> if (value === target as AbstractCollection<*>) "(this Collection)" else value.toString()
            13 -> {
                Unreachable.touch(value)
                throw NullPointerException()
            }
            // Both IntRange bounds are inclusive: "hello" with 1..3 gives "ell".
            14 -> (target as CharSequence).substring(value as IntRange)
            15 -> {
                handleCompletion(value as Throwable?)
                Unit
            }
            16 -> mapException(value as Throwable?)
            17 -> {
                handleCompletion(value as Throwable?)
                Unit
            }
            18 -> {
                handleCompletion(value as Throwable?)
                Unit
            }
            19 -> {
                buildDescriptor(value as DescriptorBuilder)
                Unit
            }
            20 -> describeElement((value as Number).toInt())
            21 -> {
                buildDescriptor(value as DescriptorBuilder)
                Unit
            }
            22 -> describeElement((value as Number).toInt())
            23 -> {
                buildDescriptor(value as DescriptorBuilder)
                Unit
            }
            else -> target as Serializer
        }
    }

    fun mapException(e: Throwable?): Throwable? {
        when (kind) {
            5 -> {
                // Look at the innermost cause to detect a socket timeout.
                var root: Throwable? = null
                // A null e leaves root null, so no timeout is detected and null is returned.
                if (e != null) {
                    root = e
                    while (root?.cause != null) {
                        root = root.cause
                    }
                }
                if (root is SocketTimeoutException) {
                    val request = target as RequestData
                    val builder = StringBuilder("Socket timeout has expired [url=").append(request.url)
                        .append(", socket_timeout=")
                    val config = request.timeoutConfig() as TimeoutConfig?
                    val timeout: Any = config?.socketTimeout ?: "unknown"
                    // The message reads "Socket timeout has expired [url=<request url>,
                    // socket_timeout=5000] ms". A missing config or socketTimeout prints unknown
                    // instead of the number, and e stays attached as the cause.
                    val message = builder.append(timeout).append("] ms").toString()
                    return io.ktor.client.network.sockets.SocketTimeoutException(message, e)
                }
                return e
            }
            else -> {
                val factory = target as (Throwable?) -> Any?
                // Keep the copy only if it carries the original message; any failure yields null.
                return runCatching {
                    val copy = factory(e) as Throwable
                    // The copy is kept when its message equals e's message or e.toString(). For
                    // example, e with message boom and a copy with message boom is kept. A null e,
                    // a factory that throws or returns a non-Throwable, or a differing message all
                    // give null.
                    if (e!!.message != copy.message && copy.message != e.toString()) null else copy
                }.getOrNull()
            }
        }
    }

    fun buildDescriptor(builder: DescriptorBuilder) {
        when (kind) {
            19 -> {
                // Elements get indices in the order they are added, so type is index 0 and the
                // contextual value, which has no sub-descriptors, is index 1.
                builder.element("type", TextSerializer.descriptor)
                val polymorphic = target as PolymorphicBase
                builder.element(
                    "value",
                    Support.buildDescriptor(
                        "kotlinx.serialization.Polymorphic<" + (polymorphic.baseClass as kotlin.jvm.internal.d_2).e() + ">",
                        DescriptorKinds.CONTEXTUAL, arrayOf<Descriptor>(), EmptyBuilder.INSTANCE
                    )
                )
                builder.annotations = polymorphic.annotations
            }
            21 -> {
                builder.annotations = (target as ListDescriptor).annotations
            }
            else -> {
                val triple = target as TripleCodec
                // Adding first, second and third in this order fixes their element indices at 0, 1
                // and 2.
                builder.element("first", triple.first.descriptor)
                builder.element("second", triple.second.descriptor)
                builder.element("third", triple.third.descriptor)
            }
        }
    }

    /**
     * e is null on normal completion and holds the failure otherwise. Kinds 2 and 11 act only on
     * failure, while most others act on the target either way.
     */
    fun handleCompletion(e: Throwable?) {
        when (kind) {
            0 -> {
                if (e != null) {
                    (target as FileStore).state.value = FinalState(e)
                }
                // Whether or not the store failed, its absolute path is removed from activeFiles
                // while holding activeFilesLock. Any failure has already been published as
                // FinalState at this point.
                val lock = FileStore.activeFilesLock
                val store = target as FileStore
                synchronized(lock) {
                    FileStore.activeFiles.remove(store.file.absolutePath)
                }
            }
            1 -> {
                if (e == null) {
                    // Success requires g.isDone and throws IllegalArgumentException otherwise. A
                    // CancellationException becomes cancel(true). Any other failure is passed to
                    // setException as its cause, or as itself when it has no cause.
                    require((target as androidx.work.m_2).g.isDone)
                } else if (e is CancellationException) {
                    (target as androidx.work.m_2).g.cancel(true)
                } else {
                    val future = (target as androidx.work.m_2).g
                    val cause = e.cause
                    future.setException(cause ?: e)
                }
            }
            2 -> if (e != null) {
                (target as Client).context.cancel(null)
            }
            4 -> (target as ClientEngine as EngineBase).close()
            7 -> (target as DisposableHandle).dispose()
            8 -> (target as Job).cancel(null)
            10 -> (target as io.ktor.utils.io.l_2).a(e)
            11 -> if (e != null) {
                (target as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(e))
            }
            // Resumes with Unit on both success and failure, so the waiter never sees e.
            15 -> (target as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
            17 -> (target as Latch).release()
            else -> (target as CancellationTokenSource).cancel()
        }
    }
}
