/*
 * invoke casts its first argument to Composer, ignores the second and calls restart. restart
 * forwards the captured tracker and flag, the composer and the updated change flags to
 * ContentHost.dispatch.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Restarts the content composable with the captured arguments when its scope is recomposed.
internal class RestartContentLambda(
    private val screenTracker: ScreenTracker,
    private val onSuccessfulCaptureHook: Boolean,
    private val changed: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun restart(composer: Composer?) {
        val tracker = screenTracker
        val hook = onSuccessfulCaptureHook
        // The lowest bit is forced on before the update, so changed 6 becomes 7.
        val flags = ChangedFlags.update(changed or 1)
        ContentHost.dispatch(arrayOf<Any?>(tracker, hook, composer, flags), -946804303, 946804303, flags)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer?
        p2 as Number?
        restart(composer)
        return Unit
    }

}
