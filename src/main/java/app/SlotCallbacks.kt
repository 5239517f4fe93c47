package app

/** Callbacks of a composition slot. */
interface SlotCallbacks {
    /** A handle on a slot that its owner releases when the slot is no longer needed. */
    interface Handle {
        fun release()
    }
}
