package common

import javax.inject.Inject

/** Use case that the generated factory of LoanOriginationExtraInformationSecondViewModel injects; the factory calls none of its members. */
class ProfessionInformationOptionsUseCase @Inject constructor()
