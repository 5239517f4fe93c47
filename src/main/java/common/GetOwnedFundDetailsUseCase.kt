package common

import javax.inject.Inject

/** Use case that the generated factory of FundSelectAmountViewModel injects; the factory calls none of its members. */
class GetOwnedFundDetailsUseCase @Inject constructor()
