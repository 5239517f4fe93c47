package o

/**
 * Sends the close event to the fragment's event callback.
 */
internal class PinSetupCloseLambda(
    private val entryPoint: PinSetupLaunchFragment
) : () -> Unit {
    override operator fun invoke() {
        (ProxyBridge.lookupViewModel(
            arrayOf<Any?>(entryPoint),
            1598841046,
            -1598841035,
            System.identityHashCode(entryPoint)
        ) as (Any?) -> Any?).invoke(PinSetupContract.Event.Navigation.Close.INSTANCE)
    }
}
