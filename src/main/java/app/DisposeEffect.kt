/*
 * Serves as the body of a Compose DisposableEffect: when invoked with the effect scope, it returns
 * a new dispose handle built from the screen and the session, and Compose calls that handle's
 * dispose when the effect leaves composition or restarts.
 */
package app

import androidx.compose.runtime.DisposableEffectResult as EffectResult
import androidx.compose.runtime.DisposableEffectScope as EffectScope
import beneficiaries.BeneficiariesScreen
import beneficiaries.BeneficiariesScreenDisposeHandle as DisposeEffectResult
import beneficiaries.ScreenInput as TransferSession

internal class DisposeEffect(
    private val screen: BeneficiariesScreen,
    private val session: TransferSession
) : Function1<EffectScope, EffectResult> {

    public override fun invoke(p1: EffectScope): EffectResult =
        createResult(p1)

    /**
     * A fresh handle is built on each invocation, so each effect run disposes its own.
     */
    fun createResult(scope: EffectScope): EffectResult =
        DisposeEffectResult(
            screen, session
        )
}
