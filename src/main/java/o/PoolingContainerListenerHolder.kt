package o

import androidx.customview.poolingcontainer.PoolingContainerListener

/** The listeners of one view of a pooling container, kept in the view's tag (see WorkInfoState). */
class PoolingContainerListenerHolder {
    private val listeners = ArrayList<PoolingContainerListener>()

    /** Adds [listener]. */
    fun IconCompatParcelizer(listener: PoolingContainerListener) {
        listeners.add(listener)
    }

    /** Removes [listener]. */
    fun ActivityViewModelLazyKt(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }

    /** Tells every listener, last added first, that the view is released. */
    fun RemoteActionCompatParcelizer() {
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onRelease()
        }
    }
}
