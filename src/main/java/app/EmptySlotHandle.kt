/*
 * Implements a slot handle whose release call does nothing at all.
 */
package app

class EmptySlotHandle internal constructor(): SlotCallbacks.Handle {
    override fun release() {
        return
    }
}
