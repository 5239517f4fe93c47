/*
 * Presenter for a ScreenContract screen, built on a workflow navigation base that receives the
 * view, presenter and navigator, and reports a fixed step count.
 */
package o

import shared.ScreenContract
import com.onfido.workflow.internal.di.WorkflowNavigationModule

class BiometricTokenEncryptionRequestCompanion(account: ScreenContract.View, presenter: X509SignatureUtil, screenNavigator: InternalDocSide) : WorkflowNavigationModule<ScreenContract.View, X509SignatureUtil>(account, presenter, screenNavigator), ScreenContract.Presenter {
    /**
     * Nothing here changes it, so stepCount returns 1.
     */
    private var step: Int = 1

    protected override fun stepCount(): Int {
        return this.step
    }
}
