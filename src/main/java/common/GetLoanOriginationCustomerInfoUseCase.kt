package common

import javax.inject.Inject

/** Use case that the generated factory of LoanOriginationExtraInformationViewModel injects; the factory calls none of its members. */
class GetLoanOriginationCustomerInfoUseCase @Inject constructor()
