package common

import android.view.View

/**
 * Builds toasts for [ToastDispatcher] and updates the view of one already showing.
 */
interface ToastFactory {
    /**
     * @return the new toast, or null when none can be built for this config
     */
    fun create(config: ToastConfig): Toast?

    fun update(view: View, config: ToastConfig)
}
