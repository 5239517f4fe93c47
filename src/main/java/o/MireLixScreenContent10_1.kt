/*
 * Keeps the shared limit text in step with user edits: each new string is stored in readRef, then
 * reported to the screen's event handler as a LimitChanged event.
 */
package o

import common.MireLixState

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class MireLixScreenContent10_1(private val readRef: Ref.ObjectRef<String>, private val domainFactory: MireLixScreen, private val background: MireLixState, private val writeRef: Ref.LongRef) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(
        o: String,
    ) {
        read(o)
    }

    /**
     * The event reads readRef.element only after the assignment, so it carries the new text
     * alongside the unchanged writeRef value.
     */
    fun read(str: String) {
        readRef.element = str
        domainFactory.getEventHandler().invoke(MireLixEvent.Update.LimitChanged(background.getIdentifier(), readRef.element, writeRef.element))
    }
}
