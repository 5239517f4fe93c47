package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** The MutableSharedFlow factory (SharedFlowKt) under its obfuscated name. */
object SydeVioFragmentsetupObservers271 {

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) in its compiled default-argument form. */
    @JvmStatic
    fun <T> read(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, @Suppress("UNUSED_PARAMETER") mask: Int): MutableSharedFlow<T> =
        MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow ?: BufferOverflow.SUSPEND)
}
