/*
 * Forwards each received string to the owning ListScreen's event handler as an ItemSelected event.
 */
package o

import kotlin.jvm.internal.Lambda

internal class TrimMemoryContentWriteLambda(internal val owner: ListScreen) :
    Lambda<Unit>(1), Function1<String, Unit> {

    fun write(url: String) {
        owner.eventHandler().invoke(MFcrypt.Event.ItemSelected(url))
    }

    override fun invoke(p1: String) {
        write(p1)
    }
}
