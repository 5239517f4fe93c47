/*
 * Holds a handle from a locally provided provider while enabled and releases it when disabled or
 * released; refresh re-reads the provider and, when enabled, replaces the handle.
 */
package app

import kotlin.jvm.internal.Ref

internal class HandleHolderNode : UiModifier.Node(), LocalValueConsumer, ReadObserver {

    private var handle: HandleProvider.Handle? = null

    private var enabled = false

    private fun findHidden(): HandleProvider? {

        val provider = Ref.ObjectRef<HandleProvider>()

        // Read the provider inside an observed scope
        ReadObservation.observe(this) {
            // The read runs with this node as observer.
            provider.element = LocalValues.current(this, ProviderLocal.key())
        }

        return provider.element
    }

    fun setEnabled(enabled: Boolean) {
        if (enabled) {
            val provider = findHidden()
            // With no provider, the handle stays null.
            handle = provider?.acquire()
        } else {
            handle?.release()
            handle = null
        }
        this.enabled = enabled
    }

    override fun release() {
        handle?.release()
        handle = null
    }

    override fun refresh() {
        val provider = findHidden()
        if (enabled) {
            // The old handle is released before a new one is acquired, so at most one is held.
            handle?.release()
            handle = provider?.acquire()
        }
    }
}
