/*
 * Callback with the same four-step shape as CancellableAction. Here offset.write() supplies the
 * value for start.invoke(), and the stored kt supplies the value for start.read(). The two
 * getPathName calls both take their values from start.write().
 */
package o

import o.getPathName
import o.getTrimPathOffset
import o.getTrimPathStart
import o.setRotation
import o.setStrokeWidth

internal class ViewModelFactoryPromise(
    private val offset: getTrimPathOffset,
    private val kt: setStrokeWidth.ActivityViewModelLazyKt
) : (getTrimPathStart) -> Unit {

    override fun invoke(start: getTrimPathStart) {
        write(start)
    }

    fun write(start: getTrimPathStart) {
        setRotation.write(start.invoke(), offset.write())
        // The stored kt is passed unchanged to every call.
        setRotation.write(start.read(), kt)
        getPathName.IconCompatParcelizer(start.IconCompatParcelizer(), start.write().read())
        getPathName.IconCompatParcelizer(start.RemoteActionCompatParcelizer(), start.write().ActivityViewModelLazyKt())
    }
}
