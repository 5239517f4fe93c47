/*
 * Sends a Closed event to the owning ListScreen's event handler whenever it is invoked.
 */
package o

import kotlin.jvm.internal.Lambda

internal class TrimMemoryContentReadLambda(internal val owner: ListScreen) :
    Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        close()
    }

    fun close() {
        owner.eventHandler().invoke(MFcrypt.Event.Closed.INSTANCE)
    }
}
