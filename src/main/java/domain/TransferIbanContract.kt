package domain

/** The events and effects of the transfer iban screen, as its view model and screen send them. */
object TransferIbanContract {
    sealed class TransferIbanEffect : shared.ViewSideEffect {
        object Idle : TransferIbanEffect()
        sealed class RedirectAction : TransferIbanEffect() {
            data class Enrolled(val iban: String) : RedirectAction()
            data class EnrolledWithAction(val errorAnnotations: Any?, val ibanAlias: Any?) : RedirectAction()
        }
        data class Success(val caseResult: Any?) : TransferIbanEffect()
    }
    sealed class TransferIbanResult {
        data class Success(val data: Any?) : TransferIbanResult()
    }
}
