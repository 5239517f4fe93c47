/*
 * Turns a device check result string into a screen action and sends it to the host's action
 * handler.
 */
package o

import shared.ScreenContract
import domain.ScreenHost

internal class StringResultHandler(private val factory: ScreenHost) :
    (String, Boolean, Boolean) -> Unit {
    override fun invoke(data: String, playIntegrity: Boolean, isJailBreak: Boolean) {
        write(data, playIntegrity, isJailBreak)
    }

    fun write(data: String, playIntegrity: Boolean, isJailBreak: Boolean) {
        // Branch order sets priority: a jailbreak flag wins even when playIntegrity is also true,
        // and data is then dropped.
        when {
            isJailBreak -> factory.actionHandler().invoke(ScreenContract.Action.JailBreakDetected)
            playIntegrity -> factory.actionHandler().invoke(ScreenContract.Action.PlayIntegrityResult(data))
            else -> factory.actionHandler().invoke(ScreenContract.Action.DeviceCheckResult(data))
        }
    }
}
