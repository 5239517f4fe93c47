package app

/**
 * Adapts a Boolean listener to a no-argument callback and ignores the flag value it receives.
 */
internal class FlagChangeCallback(
    private val callback: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = notifyCallback()
    fun notifyCallback() { callback() }
}
