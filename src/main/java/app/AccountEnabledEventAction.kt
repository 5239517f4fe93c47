/*
 * Sends the current account's label with the flag true to the screen's event callback, but only
 * when invoked with true; invoking with false sends nothing.
 */
package app

import o.Challenge

internal class AccountEnabledEventAction(
    private val stats: RecurrenceScreen
) : (Any?) -> kotlin.Unit {

    override fun invoke(p1: Any?) {
        // The cast throws for null or any non-Boolean argument before anything is sent.
        sendIfEnabled(p1 as Boolean)
    }

    fun sendIfEnabled(enabled: Boolean) {

        if (enabled)
            stats.access001()(
                Challenge.RemoteActionCompatParcelizer.invoke(
                    ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(stats), -1157186570, 1157186579, System.identityHashCode(stats)) as ScreenState as RecurrenceState)
                        .account()
                        .write() as AccountInfo)
                        .label(), true
                )
            )
    }
}
