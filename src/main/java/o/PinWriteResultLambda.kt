/*
 * Reads the PIN and its confirmation from the form state found through ProxyBridge and sends both
 * in a single Submit event to the event callback. The callback is fetched with the same lookup
 * keys that the close action uses.
 */
package o

/**
 * Sends the entered PIN and its confirmation to the fragment's event callback.
 */
internal class PinWriteResultLambda(
    private val entryPoint: PinSetupLaunchFragment
) : () -> Unit {

    override operator fun invoke() {
        val onEvent = ProxyBridge.lookupViewModel(
            arrayOf<Any?>(entryPoint),
            1598841046,
            -1598841035,
            System.identityHashCode(entryPoint)
        ) as (Any?) -> Any?
        val pin = (ProxyBridge.lookupViewModel(
            arrayOf<Any?>(entryPoint),
            -1157186570,
            1157186579,
            System.identityHashCode(entryPoint)
        ) as PinFormState).pin().value() as String
        // Both fields come from lookups with identical keys and are read as String values.
        val confirmation = (ProxyBridge.lookupViewModel(
            arrayOf<Any?>(entryPoint),
            -1157186570,
            1157186579,
            System.identityHashCode(entryPoint)
        ) as PinFormState).confirmPin().value() as String
        onEvent.invoke(PinSetupContract.Event.Navigation.Submit(pin, confirmation))
    }
}
