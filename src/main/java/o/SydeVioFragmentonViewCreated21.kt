package o

import kotlinx.coroutines.channels.Channel

/**
 * A coroutine [Channel] under its obfuscated name. [RemoteActionCompatParcelizer] is trySend: it answers the
 * boxed ChannelResult that [SydeVioFragmentsetupObservers21] reads.
 */
class SydeVioFragmentonViewCreated21<E>(private val channel: Channel<E>) : Channel<E> by channel {

    fun RemoteActionCompatParcelizer(element: E): Any = channel.trySend(element)
}
