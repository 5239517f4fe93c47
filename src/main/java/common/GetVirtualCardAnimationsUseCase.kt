package common

import javax.inject.Inject

/** Use case that the generated factory of CustomizeVirtualCardViewModel injects; the factory calls none of its members. */
class GetVirtualCardAnimationsUseCase @Inject constructor()
