/*
 * Callback that copies parts of a getTrimPathStart value: two setRotation.write calls fill its
 * first two parts, and two getPathName calls pair its other two parts with values from
 * start.write().
 */
package o

import o.getPathName
import o.getTrimPathOffset
import o.getTrimPathStart
import o.setRotation

internal class CancellableAction(
    private val offset: getTrimPathOffset
) : (getTrimPathStart) -> Unit {

    override fun invoke(start: getTrimPathStart) {
        read(start)
    }

    fun read(start: getTrimPathStart) {
        // Only the value for start.read() comes from the stored offset; the other three come from
        // start itself.
        setRotation.write(start.invoke(), start.write().RemoteActionCompatParcelizer())
        setRotation.write(start.read(), offset.RemoteActionCompatParcelizer())
        getPathName.IconCompatParcelizer(start.IconCompatParcelizer(), start.write().read())
        getPathName.IconCompatParcelizer(start.RemoteActionCompatParcelizer(), start.write().ActivityViewModelLazyKt())
    }
}
