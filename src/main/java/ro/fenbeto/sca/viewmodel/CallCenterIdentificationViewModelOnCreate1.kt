/*
 * Returns a copy of the given state with vaultResult set to a StateValue holding true.
 */
package ro.fenbeto.sca.viewmodel

import common.CallCenterIdentificationState as ScreenConfig
import common.StateValue

internal object CallCenterIdentificationViewModelOnCreate1 : (ScreenConfig) -> ScreenConfig {
    override fun invoke(config: ScreenConfig): ScreenConfig {
        return config.copy(vaultResult = StateValue(true))
    }
}
