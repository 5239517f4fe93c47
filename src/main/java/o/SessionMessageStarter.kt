package o

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class SessionMessageStarter(
    private val controller: MessageController
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(message: String) {
        start(message)
    }

    /**
     * Each call launches a separate coroutine for its own message, and the scope is looked up from
     * the controller every time.
     */
    fun start(message: String) {
        val internal = controller
        // Starts the coroutine in the scope obtained from the controller through the method dispatcher
        CoroutineLauncher.launch(
            MethodDispatcher.call(arrayOf<Any>(internal), 1640351052, -1640351047, System.identityHashCode(internal)) as CoroutineScope,
            null,
            null,
            SessionMessageCoroutine(controller, message, null),
            3
        )
    }
}
