/*
 * Wraps the write and activity lambda instances with ComposableLambdaFactory under fixed keys and
 * hands them out through two getters. Each key matches the trace key its instance passes to
 * traceEventStart, and the remote action lambda is wrapped the same way.
 */
package o

import androidx.compose.runtime.Composer

object ScreenLambdas {
    @JvmField
    val writeLambdaContent: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(1738085260, false, WriteLambda.instance) as Function2<Composer, Int, Unit>

    @JvmField
    val activityLambdaContent: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(1757754308, false, ActivityLambda.instance) as Function2<Composer, Int, Unit>

    init {
        // The screen lambda is created here, but the result is not kept.
        val screenContent =
            ComposableLambdaFactory.create(-204821996, false, RemoteActionLambda.instance) as Function2<*, *, *>
    }

    fun activityContent(): Function2<Composer, Int, Unit> {
        return activityLambdaContent
    }

    fun writeContent(): Function2<Composer, Int, Unit> {
        return writeLambdaContent
    }
}
