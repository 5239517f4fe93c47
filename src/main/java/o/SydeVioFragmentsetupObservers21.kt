package o

import kotlinx.coroutines.channels.ChannelResult

/** ChannelResult's static forms under their obfuscated names; each takes a boxed result of trySend. */
object SydeVioFragmentsetupObservers21 {

    /** getOrNull(): the value that the result holds, if it succeeded. */
    @JvmStatic
    fun read(result: Any): Any? = (result as ChannelResult<*>).getOrNull()

    /** isSuccess */
    @JvmStatic
    fun viewModelsdefault(result: Any): Boolean = (result as ChannelResult<*>).isSuccess

    /** isFailure */
    @JvmStatic
    fun viewModels(result: Any): Boolean = (result as ChannelResult<*>).isFailure

    /** isClosed */
    @JvmStatic
    fun invoke(result: Any): Boolean = (result as ChannelResult<*>).isClosed
}
