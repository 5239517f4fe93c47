/*
 * Runs when a completion callback fires and ignores the throwable it receives: it reads the
 * controller's session and, if that session has not finished, deactivates the controller's
 * callback.
 */
package o

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

internal class SavedStateErrorHandler(private val parser: SessionController) : Lambda<Unit>(1), Function1<Throwable?, Unit> {

    override fun invoke(e: Throwable?) {
        handleCompletion()
    }

    public fun handleCompletion() {
        val session: StateSession? = SessionController.sessionOf(this.parser)
        if (session == null) {
            // A missing session or callback raises an uninitialized-property error rather than
            // being skipped.
            Intrinsics.throwUninitializedPropertyAccessException("")
        } else if (!session.isFinished()) {
            val s: IMultitasker? = SessionController.callbackOf(this.parser)
            if (s == null) {
                Intrinsics.throwUninitializedPropertyAccessException("")
            } else {
                s.setActive(false)
            }
        }
    }
}
