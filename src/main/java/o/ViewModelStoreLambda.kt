package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel

internal class ViewModelStoreLambda(
    private val model: SavingsByCurrencyModel,
    private val handler: IxsafenActivityExternalSyntheticLambda12,
    private val onResult: (getCertReqIdValues.RemoteActionCompatParcelizer) -> Unit,
    private val actionName: String,
    private val dispatcher: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
    private val onError: (getCertReqIdValues.read.handleOnBackStarted) -> Unit,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun write(composer: Composer) {
        val updatedChanged = CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(this.changed or 1)
        byteToHexString.RemoteActionCompatParcelizer(arrayOf<Any?>(this.model, this.handler, this.onResult, this.actionName, this.dispatcher, this.onError, composer, updatedChanged), -2076943137, 2076943139, updatedChanged)
    }

    override fun invoke(composer: Composer, flags: Int) {
        write(composer)
    }
}
