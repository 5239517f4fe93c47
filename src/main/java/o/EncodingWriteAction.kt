/*
 * Zero-argument callback that asks the WriteHandler whether to proceed. On true it passes a
 * SuspendWriteCoroutine wrapping that handler, with the encoding controller's dispatched
 * CoroutineScope, to ActivityViewModelLazyKt. On false it finishes the host activity's task.
 */
package o

import domain.CallDispatcher
import android.app.Activity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import o.accessobserveVideoRecordingInfo

internal class EncodingWriteAction(
    val callback: WriteHandler,
    val encoding: EncodingController
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        writeOrFinish()
    }

    fun writeOrFinish() {
        if (callback.invoke()) {
            accessobserveVideoRecordingInfo.ActivityViewModelLazyKt(
                CallDispatcher.dispatch(
                    arrayOf<Any?>(encoding),
                    1640351052,
                    -1640351047,
                    System.identityHashCode(encoding)
                ) as CoroutineScope,
                null,
                null,
                SuspendWriteCoroutine(callback, null),
                3
            )
        } else {
            val context = encoding.hostContext()
            // A host context that is not an Activity, such as an application context, gives null
            // here, so the false branch then does nothing.
            val activity: Activity? = if (context is Activity) context else null
            activity?.finishAffinity()
        }
    }
}
