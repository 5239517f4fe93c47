package common

import javax.inject.Inject

/** Use case of CreditInsuranceInfoTourViewModel: only its type is written here; the operations that its callers call on it are not. */
class GetCreditCardsLineUseCase @Inject constructor()
