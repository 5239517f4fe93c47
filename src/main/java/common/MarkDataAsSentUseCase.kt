package common

import javax.inject.Inject

/** Use case that the generated factory of ConfirmEnteredDataViewModel injects; the factory calls none of its members. */
class MarkDataAsSentUseCase @Inject constructor()
