package common

import javax.inject.Inject

/** Use case of OnboardingPhoneNumberViewModel: only its type is written here; the operations that its callers call on it are not. */
class GetPhoneNumberUseCaseCompose @Inject constructor()
