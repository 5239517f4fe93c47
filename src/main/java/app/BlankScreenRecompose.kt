/*
 * Recompose callback that ignores its Int argument and calls BlankScreen.dispatch with the
 * composer and flags built from the captured changed value.
 */
package app

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1

internal class BlankScreenRecompose(
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    fun recompose(composer: Composer) {
        // Bit zero is forced on, so changed 6 becomes 7.
        val flags = CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
        BlankScreen.dispatch(arrayOf<Any?>(composer, flags), -200447029, 200447029, flags)
    }

    override fun invoke(p1: Composer, p2: Int) {
        recompose(p1)
    }
}
