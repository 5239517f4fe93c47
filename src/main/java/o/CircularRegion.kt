/*
 * Supplies proof-of-address data as a flow keyed by an EtsiTs103097Module, filling three hooks of
 * the MRZData base: a default companion, a flow built from the module's ids and token, and an
 * identity mapping.
 */
package o

import common.InjectableConstructor

import kotlinx.coroutines.flow.Flow

class CircularRegion @InjectableConstructor constructor(journalingSecureRandom: JournalingSecureRandom) :
    MRZData<EtsiTs103097Module, ProofOfAddressCompanion>() {
    private val random: JournalingSecureRandom

    init {
        random = journalingSecureRandom
    }

    protected override fun defaultCompanion(): ProofOfAddressCompanion {
        return ProofOfAddressCompanion.Defaults.create(ProofOfAddressCompanion.Companion)
    }

    /**
     * Passes the module's verification id, applicant id and SDK token, with true as the fourth
     * argument, to the injected random.
     */
    protected override fun createFlow(etsiTs103097Module: EtsiTs103097Module): Flow<Resource<ProofOfAddressCompanion>> {
        return random.observeProofOfAddress(
            etsiTs103097Module.verificationId,
            etsiTs103097Module.applicantId,
            etsiTs103097Module.sdkToken,
            true
        )
    }

    /**
     * Returns its input unchanged.
     */
    protected override fun identity(proofOfAddressCompanion: ProofOfAddressCompanion): ProofOfAddressCompanion {
        return proofOfAddressCompanion
    }
}
