package common

import javax.inject.Inject

/** Use case that the generated factory of TransferAliasPayConfirmationViewModel injects; the factory calls none of its members. */
class InitiateP2pPaymentUseCase @Inject constructor()
