package common

import javax.inject.Inject

/** Use case that the generated factory of VignetteTransactionDetailsViewModel injects; the factory calls none of its members. */
class DoPaymentVignetteUseCase @Inject constructor()
