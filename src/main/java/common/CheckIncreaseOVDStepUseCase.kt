package common

import javax.inject.Inject

/** Use case that the generated factory of CreditLineViewModel injects; the factory calls none of its members. */
class CheckIncreaseOVDStepUseCase @Inject constructor()
