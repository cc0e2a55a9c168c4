package app.stream

import app.pool.BufferPool
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully

/**
 * Копирует байты из [source] в канал писателя, сообщая о прогрессе после каждой порции.
 *
 * @param limit Полная длина данных или null, если она неизвестна (тогда передаётся -1)
 * @param source Канал, из которого читаются данные
 * @param onProgress Обратный вызов прогресса, в который передаются количество скопированных байт и полная длина
 */
class CopyChannelLambda (private val limit : Long?,
                         private val source : ByteReadChannel,
                         private val onProgress : suspend (bytesCopied : Long, bytesTotal : Long) -> Unit) {

    /**
     * @param pusher Область писателя, в канал которой записываются данные
     */
    suspend operator fun invoke(pusher : WriterScope): Unit = with(BufferPool.instance) {
        // The buffer comes from the shared pool and is returned in finally, even when a read, a
        // write or onProgress throws.
        val buffer = borrow()
        // A value of -1 tells onProgress that the total length is unknown.
        val bufferTotal = limit ?: -1L
        var bufferWritten : Long = 0
        try {
            while (!source.isClosedForRead) {
                val toRead = source.readAvailable(buffer, 0, buffer.size)
                // -1 means the source closed during the read: nothing was copied.
                if (toRead == -1) break
                pusher.channel.writeFully(buffer, 0, toRead)
                bufferWritten += toRead
                onProgress(bufferWritten, bufferTotal)
            }
            // Closing with the source's cause passes a source failure on to the reader, and null
            // closes the channel normally.
            val closedCause = source.closedCause
            pusher.channel.close(closedCause)

            /**
             * Если ничего не скопировано и источник закрыт без ошибки, о прогрессе всё равно сообщается
             */
            if (closedCause == null && bufferWritten == 0L)
                // This makes an empty source still report progress once, for example (0, -1) when
                // limit is null.
                onProgress(bufferWritten, bufferTotal)
        } finally { recycle(buffer) }
    }
}
