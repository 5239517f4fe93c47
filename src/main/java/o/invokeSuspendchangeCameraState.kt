package o

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The flow operators (FlowKt) under their obfuscated name. */
object invokeSuspendchangeCameraState {

    /** receiveAsFlow(): the elements of [channel], each to one collector. */
    @JvmStatic
    fun <T> RemoteActionCompatParcelizer(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
}
