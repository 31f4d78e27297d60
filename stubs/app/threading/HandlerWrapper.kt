// Stands in for kotlinx.coroutines.android.HandlerContext (internal to kotlinx-coroutines-android) under the
// name app.threading.HandlerWrapper: HandlerWrapper(handler) = the served handler.asCoroutineDispatcher().
package app.threading

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

fun HandlerWrapper(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
