/*
 * Fetches a status response and converts it to the model. Any error is replaced by a fallback
 * model built with false.
 */
package o

public class DRBGHybridSecureRandom1 @Injectable constructor(
    private val dRBGKeyGenerationParameters: X509CRLImpl3
) : NoParamUseCase<SkeinSkeinMacKeyGenerator_256_256>() {
    public override fun execute(): Outcome<SkeinSkeinMacKeyGenerator_256_256> {
        return dRBGKeyGenerationParameters.fetch().map(DRBGHybridSecureRandom1Mapper).switchError(DRBGHybridSecureRandom1ErrorHandler)
    }
}
