package common

import javax.inject.Inject

/** Use case of Click2PayViewModel: only its type is written here; the operations that its callers call on it are not. */
class EnrollCardInClick2PayUseCase @Inject constructor()
