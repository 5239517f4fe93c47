package common

import android.view.View
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A toast built by a [ToastFactory]: its view, the config it was built from and the listeners
 * told when it is dismissed. Subclasses show and hide the view.
 */
abstract class Toast(
    private val view: View,
    private var config: ToastConfig,
) {
    private val listeners = CopyOnWriteArrayList<ToastCallback>()

    fun view(): View = view

    fun config(): ToastConfig = config

    fun setConfig(config: ToastConfig) {
        this.config = config
    }

    fun addListener(listener: ToastCallback) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: ToastCallback) {
        listeners.remove(listener)
    }

    abstract fun isShowing(): Boolean

    abstract fun show()

    abstract fun cancel()

    /**
     * To be called by the subclass once the view is gone.
     */
    protected fun notifyDismissed(natural: Boolean) {
        for (listener in listeners) {
            listener.onDismissed(view, natural)
        }
    }

    override fun toString(): String = javaClass.simpleName + "(config=" + config + ")"
}
