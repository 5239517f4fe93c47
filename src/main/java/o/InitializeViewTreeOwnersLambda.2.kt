package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class InitializeViewTreeOwnersLambda(
    private val onError: (getCertReqIdValues.read.handleOnBackStarted) -> Unit,
    private val onResult: (getCertReqIdValues.RemoteActionCompatParcelizer) -> Unit,
    private val handler: IxsafenActivityExternalSyntheticLambda12,
    private val dispatcher: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
    private val actionName: String,
    private val booleanState: isOnlyOneDocAvailable<Boolean>,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun read(composer: Composer) {
        val updatedChanged = CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(this.changed or 1)
        byteToHexString.RemoteActionCompatParcelizer(arrayOf<Any?>(this.onError, this.onResult, this.handler, this.dispatcher, this.actionName, this.booleanState, composer, updatedChanged), -1559372117, 1559372118, updatedChanged)
    }

    override fun invoke(composer: Composer, flags: Int) {
        read(composer)
    }
}
