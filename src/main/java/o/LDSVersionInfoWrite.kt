/*
 * Positive dialog callback that asks the screen to confirm with request code 92.
 */
package o

import common.DialogAction

internal class LDSVersionInfoWrite(
    val info: LDSVersionInfo
) : (DialogAction) -> Unit {
    override fun invoke(it: DialogAction) {
        info.requestConfirmation(requestCode = 92)
    }
}
