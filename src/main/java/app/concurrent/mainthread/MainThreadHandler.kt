/*
 * Creates a Handler for a given looper whose messages are asynchronous. On Android P and later it
 * uses the platform factory; before that it uses a reflected three-argument constructor, and a
 * plain Handler when that constructor is absent.
 */
package app.concurrent.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainThreadHandler {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null
        /**
         * Built once when the companion initialises; any failure while creating the main-looper
         * handler yields null rather than an exception.
         */
        private val choreographerHander = kotlin.runCatching {
            HandlerDispatcher(
                createMainHandler(Looper.getMainLooper())
            )
        }.getOrNull()

        @JvmStatic
        fun createMainHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            // Older platforms: use the hidden async constructor, or a plain handler when it is missing
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType!!
                )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            // The true flag marks the handler's messages asynchronous, and the callback is left
            // null.
            return constructor.newInstance(looper, null, true)
        }
    }
}
