package o

/** [common.GetP2PAuthorizationUrlUseCase] under the name that these callers import. */
typealias P2PAuthorizationUrlUseCase = common.GetP2PAuthorizationUrlUseCase
