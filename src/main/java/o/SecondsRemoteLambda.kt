/*
 * Fetches a callback for seconds through the dispatcher and calls it with the default preset group
 * action.
 */
package o

internal class SecondsRemoteLambda(private val seconds: Seconds) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (MethodDispatcher.dispatch(arrayOf<Any?>(seconds), 1598841046, -1598841035,
            System.identityHashCode(seconds)) as (Any?) -> Any?)
            .invoke(SecondsAction.Preset.Group.Default)
    }
}
