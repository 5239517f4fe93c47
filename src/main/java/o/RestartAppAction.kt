/*
 * Lambda that restarts the app: it closes the given activity when one is present, starts a fresh
 * launch built from the response's context with the task flags below, then calls onDone.
 */
package o

import android.app.Activity
import android.content.Context
import kotlin.jvm.internal.Lambda

internal class RestartAppAction(
    private val activity: Activity?,
    private val response: BiometricTokenEncryptionResponse,
    private val onDone: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        restart()
    }

    fun restart() {
        val activity = activity
        // A null activity skips only the close step; the launch still happens.
        if (activity != null) {
            ActivityUtils.close(activity as Context)
        }
        val factory = AppLauncher.FACTORY
        // 268468224 = FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        WorkflowComponentCompanion.start(
            arrayOf<Any?>(
                AppLauncher.builder(
                    AppLauncher.Factory.create(
                        arrayOf<Any?>(factory, response.context()),
                        457363630, -457363630, System.identityHashCode(factory)
                    ) as AppLauncher
                ).withFlags(intArrayOf(268468224))
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        // onDone runs only after the start call returns, so an exception thrown while starting
        // skips it.
        onDone.invoke()
    }
}
