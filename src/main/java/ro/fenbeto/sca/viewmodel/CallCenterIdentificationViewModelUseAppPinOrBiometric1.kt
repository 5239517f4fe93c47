/*
 * Supplies the AppPinOrBiometric authentication mode, always with isCallingUidTrusted set to
 * false.
 */
package ro.fenbeto.sca.viewmodel

import common.AuthenticationScreen

internal object CallCenterIdentificationViewModelUseAppPinOrBiometric1 : () -> AuthenticationScreen.Mode {
    override fun invoke(): AuthenticationScreen.Mode {
        return AuthenticationScreen.Mode.AppPinOrBiometric(isCallingUidTrusted = false)
    }
}
