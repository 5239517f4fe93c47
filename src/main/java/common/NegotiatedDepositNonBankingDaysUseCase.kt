package common

import javax.inject.Inject

/** Use case that the generated factory of SelectPeriodForNegotiatedDepositViewModel injects; the factory calls none of its members. */
class NegotiatedDepositNonBankingDaysUseCase @Inject constructor()
