/*
 * Supplies the hooks that the MRZData base class calls. It gives a default ProofOfAddressCompanion
 * from createDefault, builds a result flow by passing the certificate's three arguments and false
 * to the injected random's fetch, and returns fetched companions unchanged from normalize.
 */
package o

import common.ResultState

import kotlinx.coroutines.flow.Flow

public class Duration public @CapturePresenterstartLivenessProcessing2 constructor(
    private val random: JournalingSecureRandom
) : MRZData<ExplicitCertificate, ProofOfAddressCompanion>() {

    protected override fun defaultCompanion(): ProofOfAddressCompanion {
        return ProofOfAddressCompanion.createDefault()
    }

    protected override fun flowFor(certificate: ExplicitCertificate): Flow<ResultState<ProofOfAddressCompanion>> {
        return random.fetch(
            certificate.firstArgument(),
            certificate.secondArgument(),
            certificate.thirdArgument(),
            false
        )
    }

    protected override fun normalize(companion: ProofOfAddressCompanion): ProofOfAddressCompanion {
        return companion
    }
}
