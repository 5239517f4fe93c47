/*
 * Suspending callback that hands the given controller and an AnimationPropertyLambda wrapping the
 * stored request to runWithController.
 */
package app

internal class ElGamalParametersGeneratorReadBlock(
    private val request: CreatePublicKeyCredentialDomException
) : suspend (MRTDGermanSecurityController) -> Unit {

    @Override
    override suspend fun invoke(securityController: MRTDGermanSecurityController) {
        runWithController(securityController, AnimationPropertyLambda(request))
    }
}
