/*
 * Wraps a ScreenModel as a no-argument callback that fetches a function for that model and applies
 * it to the current default click-event value.
 */
package o

internal class ParticipantIdsWriteCallback(private val differ: ScreenModel) : Function0<Unit> {

    fun perform() {
        (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(differ), 1598841046, -1598841035, java.lang.System.identityHashCode(differ)) as (Any?) -> Any?)
            .invoke(ClickEvents.instance.defaults.current.value)
    }

    override fun invoke() {
        perform()
    }
}
