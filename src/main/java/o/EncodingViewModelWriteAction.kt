/*
 * Zero-argument callback that, when invoked, gets a CoroutineScope for the encoding controller
 * from CallDispatcher and passes it, two nulls, a new WriteCoroutine wrapping the callback and the
 * flag 3 to ActivityViewModelLazyKt.
 */
package o

import domain.CallDispatcher
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import o.accessobserveVideoRecordingInfo

internal class EncodingViewModelWriteAction(
    val encoding: EncodingController,
    val callback: WriteHandler
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        launchWrite()
    }

    fun launchWrite() {
        // The dispatch result is cast to CoroutineScope, so any other return type fails with
        // ClassCastException before the coroutine is handed over.
        accessobserveVideoRecordingInfo.ActivityViewModelLazyKt(
            CallDispatcher.dispatch(
                arrayOf<Any?>(encoding),
                1640351052,
                -1640351047,
                System.identityHashCode(encoding)
            ) as CoroutineScope,
            null,
            null,
            WriteCoroutine(callback, null),
            3
        )
    }
}
