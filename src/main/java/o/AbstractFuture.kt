package o

import kotlin.coroutines.CoroutineContext

public class AbstractFuture {
    companion object {
        @JvmStatic
        public fun launchDefault(block: suspend () -> Unit): Any = write(ContextDefaults.context as CoroutineContext, block)

        /** Starts [read] in a new scope built on [context] and returns that scope. */
        @JvmStatic
        public fun write(context: CoroutineContext, read: suspend () -> Unit): Any {
            val newCrossingState = ScopeFactory.create(context)
            TaskLauncher.launch(newCrossingState) { read() }
            return newCrossingState
        }
    }
}
