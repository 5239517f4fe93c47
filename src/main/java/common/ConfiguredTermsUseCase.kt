package common

import app.pago.rca.PagoRcaConfigurator

/**
 * The terms as the host app configured them: when it asks for their acceptance ([PagoRcaConfigurator.acceptTermsRequired]),
 * the car list checks the user's stored answers before going on.
 */
class ConfiguredTermsUseCase(private val configurator: PagoRcaConfigurator) : TermsUseCase {
    override fun accepted(): Boolean = configurator.acceptTermsRequired
}
