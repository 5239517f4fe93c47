/*
 * Shows a top bar titled with R.string.iban_bnr_send_money_details_screen_title whose navigation
 * click hands a block to the module's read; that block resolves a handler from the config and
 * invokes it with a fixed ScreenAction value.
 */
package o

import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R

class ScryptConfigRead(
    private val module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
    private val config: ScryptConfig
) {
    @Composable
    fun read(kt: SnapshotContextElementKt) {
        // Composition only builds the click lambda, and module.read is called only when navigation
        // is clicked.
        AppTopBar(
            titleRes = R.string.iban_bnr_send_money_details_screen_title,
            onNavigationClick = {
                module.read {
                    // The event handler is looked up indirectly through the dispatcher
                    (BiometricTokenEncryptionResponse.resolveHandler(
                        arrayOf<Any?>(config),
                        1598841046,
                        -1598841035,
                        System.identityHashCode(config)
                    ) as Function1<Any?, Any?>).invoke(ScreenAction.read.write.ActivityViewModelLazyKt.read)
                }
            }
        )
    }
}
