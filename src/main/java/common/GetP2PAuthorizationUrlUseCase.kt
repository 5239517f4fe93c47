package common

import javax.inject.Inject

/** Use case that the generated factory of P2PAuthorizationViewModel injects; the factory calls none of its members. */
class GetP2PAuthorizationUrlUseCase @Inject constructor()
