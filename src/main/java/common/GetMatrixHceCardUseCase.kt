package common

import javax.inject.Inject

/** Use case of BetweenCardsTransferConfirmViewModel: only its type is written here; the operations that its callers call on it are not. */
class GetMatrixHceCardUseCase @Inject constructor()
