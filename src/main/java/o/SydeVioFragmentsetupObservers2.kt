package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** The Channel factory (ChannelKt) under its obfuscated name. */
object SydeVioFragmentsetupObservers2 {

    /** Channel(capacity, onBufferOverflow) in its compiled default-argument form: [mask] marks what was left out. */
    @JvmStatic
    fun <E> read(capacity: Int, onBufferOverflow: BufferOverflow?, @Suppress("UNUSED_PARAMETER") mask: Int): SydeVioFragmentonViewCreated21<E> =
        SydeVioFragmentonViewCreated21(Channel(capacity, onBufferOverflow ?: BufferOverflow.SUSPEND))
}
