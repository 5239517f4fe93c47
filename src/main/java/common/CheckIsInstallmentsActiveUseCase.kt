package common

import javax.inject.Inject

/** Use case that the generated factory of RcaPaymentConfirmationViewModel injects; the factory calls none of its members. */
class CheckIsInstallmentsActiveUseCase @Inject constructor()
