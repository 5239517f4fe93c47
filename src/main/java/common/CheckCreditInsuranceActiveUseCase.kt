package common

import javax.inject.Inject

/** Use case that the generated factory of InfoCreditViewModel injects; the factory calls none of its members. */
class CheckCreditInsuranceActiveUseCase @Inject constructor()
