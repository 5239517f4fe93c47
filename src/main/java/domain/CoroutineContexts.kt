package domain

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/** The dispatcher of the main thread, where results reach the screens. */
fun uiDispatcher(): CoroutineDispatcher = Dispatchers.Main

/** The dispatcher of blocking file and network work. */
fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

/** Ends the work running in [context] once its result has been delivered. */
fun releaseContext(context: CoroutineContext) = context.cancel()
