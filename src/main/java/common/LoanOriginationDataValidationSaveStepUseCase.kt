package common

import javax.inject.Inject

/** Use case that the generated factory of LoanOriginationDataValidationViewModel injects; the factory calls none of its members. */
class LoanOriginationDataValidationSaveStepUseCase @Inject constructor()
