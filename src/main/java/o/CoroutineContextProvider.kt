package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob

/** The context that the scopes of the car insurance part's callback services start their work on. */
object CoroutineContextProvider {
    @JvmStatic
    fun provide(): CoroutineContext = SupervisorJob() + DispatcherProvider.main()
}
