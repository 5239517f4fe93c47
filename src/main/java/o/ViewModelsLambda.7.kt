package o

import androidx.compose.runtime.Composer
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm

internal class ViewModelsLambda(
    private val prf: CardTransferScreen,
    private val form: TransactionBetweenCardsForm,
    private val uiState: TransferUiState,
    private val bits: Int
) : Function2<Composer, Number, Unit> {
    fun getRoot(composer: Composer) {
        val changed = CredentialProviderPlayServicesImplExternalSyntheticLambda1.updateChangedFlags(bits or 1)
        CardTransferScreen.restartContent(arrayOf<Any?>(prf, form, uiState, composer, changed), -601618125, 601618125, changed)
    }

    override fun invoke(composer: Composer, number: Number) {
        getRoot(composer)
    }
}
