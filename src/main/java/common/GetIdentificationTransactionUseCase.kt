package common

import javax.inject.Inject

/** Use case that the generated factory of CallCenterIdentificationViewModel injects; the factory calls none of its members. */
class GetIdentificationTransactionUseCase @Inject constructor()
