package capture

/** The two marker states of [PendingFrame]: each is one distinct object, compared by identity. */
object FrameSignals {
    private val FRAME_REQUESTED = Any()
    private val FRAME_PENDING = Any()

    /** A frame was asked for before anybody waited for it. */
    fun frameRequested(): Any = FRAME_REQUESTED

    /** A frame was handed over and is still to be consumed. */
    fun framePending(): Any = FRAME_PENDING
}
