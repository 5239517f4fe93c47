/*
 * Provides a composable lambda, taking a content scope, composer and change flags, that draws the
 * insurance offer screen's top bar. On each call it either skips its group or calls
 * TopBars.TitleTopBar with a title string, a close icon and a click handler that passes the held
 * module to certs.onBackPressed.
 */
package o

import core.SecurePreferences
import app.TopBars

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class InsuranceOfferTopBarContent(
    private val module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
    private val certs: SecurePreferences,
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // When the change flags match and the composer reports skipping, the previously composed
        // bar is kept rather than built again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The click lambda captures both constructor fields, so every press sends the same
            // module instance to certs.onBackPressed.
            TopBars.TitleTopBar(
                R.string.credit_card_insurance_offer_screen_title,
                null,
                0f ,
                { certs.onBackPressed(module); } ,
                null,
                R.drawable.ic_close,
                0L,
                null,
                0L ,
                0L ,
                0,
                0,
                composer,
                0 ,
                0,
                4054
            )
        }
    }
}
