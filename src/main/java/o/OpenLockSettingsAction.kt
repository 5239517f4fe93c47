package o

internal class OpenLockSettingsAction(
    private val fragment: DeviceSecurityFragment
) : () -> Unit {

    /**
     * Sends the lock-settings navigation event to the handler resolved from the fragment; a result
     * that isn't a function throws ClassCastException.
     */
    override fun invoke() {
        // The event handler is resolved through a keyed indirection on the base fragment
        @Suppress("UNCHECKED_CAST")
        val handler = BaseSecurityFragment.resolveEventHandler(
            arrayOf<Any?>(fragment),
            1598841046,
            -1598841035,
            System.identityHashCode(fragment)
        ) as (Any?) -> Any?
        handler.invoke(SecurityEvent.Navigation.Screen.LockSettings.instance)
    }
}
