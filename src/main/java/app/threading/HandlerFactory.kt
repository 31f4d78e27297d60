/*
 * Creates Handlers on a given looper, optionally asynchronous. On API 28 and above it calls
 * Handler.createAsync by reflection. Below that it tries the three-argument constructor with the
 * async flag set, and falls back to an ordinary Handler when that constructor is absent. The init
 * block builds a main-thread coroutine dispatcher from an async handler.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Wraps an async main-thread handler; null when creation fails
        val mainHandler = runCatching {
            createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
        }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod(
                    "createAsync", Looper::class.java
                ).invoke(null, looper) as Handler
            } else {
                // Only NoSuchMethodException is caught here; other reflection failures propagate
                // to the caller, which in the init block are absorbed by runCatching.
                try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.java
                    ).newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        } else Handler(looper)
    }
}
