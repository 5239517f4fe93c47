package common

import javax.inject.Inject

/** Use case that the generated factory of PensionNeoSignViewModel injects; the factory calls none of its members. */
class InvalidatePensionUseCase @Inject constructor()
