/*
 * Builds a session command from the held Activity and a reflectively fetched value, dispatches it,
 * then ends the task. launch obtains a SessionHandle from its factory, reads a static field from a
 * loaded class, calls two no-argument methods on it in a chain, and pairs the final value with the
 * handle to form the command. Each reflective Method is cached in ReflectionRegistry.methodCache.
 */
package o

import android.app.Activity
import android.content.Context
import java.lang.reflect.Method

/**
 * Dispatches a session command built from the context, then finishes the activity and all
 * activities below it in the same task.
 */
internal class SessionResetAction(
    private val context: Context,
) : () -> Unit {
    override fun invoke() = launch()

    fun launch() {
        val factory = SessionHandle.FACTORY
        val handle = SessionHandle.Factory.dispatch(
            arrayOf<Any?>(factory, context), 457363630, -457363630, System.identityHashCode(factory)
        ) as SessionHandle
        // get(null) reads a static field, so holder is that field's current value and becomes the
        // receiver for the first call.
        val holder = (ReflectionRegistry.loadClass('\u1497', 3288, 33) as Class<*>).getField("write").get(null)
        val value: Any?
        try {
            var first = ReflectionRegistry.methodCache.get(330075605)
            if (first == null) {
                first = (ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer")
                ReflectionRegistry.methodCache.put(330075605, first)
            }
            val intermediate = (first as Method).invoke(holder)
            var second = ReflectionRegistry.methodCache.get(-992855541)
            if (second == null) {
                second = (ReflectionRegistry.loadClass('\u1497', 3288, 33) as Class<*>)
                    .getMethod("ActivityViewModelLazyKt")
                ReflectionRegistry.methodCache.put(-992855541, second)
            }
            // The second method runs on the first call's result, and its return value is paired
            // with handle below.
            value = (second as Method).invoke(intermediate)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The command is dispatched before finishAffinity, so an exception from dispatch or the
        // reflective calls leaves the activity open.
        SessionCommand.dispatch(
            arrayOf<Any?>(
                SessionHandle.dispatch(
                    arrayOf<Any?>(handle, value), -1101020110, 1101020137, System.identityHashCode(handle)
                ) as SessionCommand
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        (context as Activity).finishAffinity()
    }
}
