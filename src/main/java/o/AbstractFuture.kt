package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class AbstractFuture {
    companion object {
        @JvmStatic
        public fun launchDefault(block: suspend () -> Unit): Any = write(EmptyCoroutineContext, block)

        /** Starts [read] in a new scope built on [context] and returns that scope. */
        @JvmStatic
        public fun write(context: CoroutineContext, read: suspend () -> Unit): Any {
            val newCrossingState = CoroutineScope(context)
            newCrossingState.launch { read() }
            return newCrossingState
        }
    }
}
