/*
 * Sends the host's onEvent callback a Configuration event built from the FeatureConfig, an empty
 * string and the identifier of the host's active session.
 */
package o

import kotlin.jvm.internal.Lambda

internal class WriteInnerCallback(
  private val tasks: TaskEventHost,
  private val experimentserializer: FeatureConfig
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        emitConfiguration()
    }

    fun emitConfiguration() {
        val callback = tasks.onEvent
        val session = MethodDispatcher.dispatch(arrayOf<Any>(tasks),
            -1157186570, 1157186579, System.identityHashCode(tasks))
        // If the dispatcher returns anything other than an ActiveSession, the casts throw, and no
        // event is sent.
        val desc = TaskContract.Event.Configuration(
            experimentserializer, "",
            ((session as SessionState) as ActiveSession).identifier)
        callback.invoke(desc)
    }
}
