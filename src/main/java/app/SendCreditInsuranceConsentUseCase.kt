package app

/**
 * Send credit insurance consent: records the client's consent to the credit insurance terms and conditions. Its
 * data source is not in the tree, so the dependency-injection component binds the implementation of [build].
 */
abstract class SendCreditInsuranceConsentUseCase : BaseUseCase<Unit, ConsentResult>()
