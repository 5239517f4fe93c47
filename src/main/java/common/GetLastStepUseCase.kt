package common

import javax.inject.Inject

/** Use case that the generated factory of LoanOriginationInterestTypeViewModel injects; the factory calls none of its members. */
class GetLastStepUseCase @Inject constructor()
