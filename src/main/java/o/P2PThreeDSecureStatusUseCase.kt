package o

/** [common.GetP2PThreeDSecureStatusUseCase] under the name that these callers import. */
typealias P2PThreeDSecureStatusUseCase = common.GetP2PThreeDSecureStatusUseCase
