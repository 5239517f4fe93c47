package common

import javax.inject.Inject

/** Use case of PinSetupConfirmPinViewModel: only its type is written here; the operations that its callers call on it are not. */
class CheckIsPinSetUseCase @Inject constructor()
