/*
 * Runs as a coroutine body that works out one Boolean and passes completeFlag with it to
 * PinEntryScreen.dispatch, using the same numeric arguments as FlagToggleLambda.
 */
package o

import kotlinx.coroutines.CoroutineScope

/**
 * Sets [completeFlag] to whether [flag] is on and [text] holds six characters.
 */
internal class SuspendedUpdate(private val flag: Boolean, private val text: Ref<String>,
    private val completeFlag: Ref<Boolean>,) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each invocation makes exactly one dispatch: the true branch returns early, so the last
        // call runs only when flag is off or the length is not six.
        var longValue: Boolean
        if (flag) {
            // For example, with flag on, "12345" has length 5 and dispatches false, while "123456"
            // dispatches true.
            if (text.read().length == 6) {
                longValue = true
                PinEntryScreen.dispatch(arrayOf<Any?>(completeFlag, longValue),
                    1218731121,
                    -1218731119,
                    System.currentTimeMillis().toInt(),
                )
                return
            }
        }
        PinEntryScreen.dispatch(arrayOf<Any?>(completeFlag, false),
            1218731121,
            -1218731119,
            System.currentTimeMillis().toInt(),
        )
    }
}
