package common

import javax.inject.Inject

/** Use case that the generated factory of FreezeViewModel injects; the factory calls none of its members. */
class GetFreezeScreenDataUseCase @Inject constructor()
