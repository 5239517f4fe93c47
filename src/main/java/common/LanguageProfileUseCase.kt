package common

import javax.inject.Inject

/** Use case that the generated factory of SelectDepositViewModel injects; the factory calls none of its members. */
class LanguageProfileUseCase @Inject constructor()
