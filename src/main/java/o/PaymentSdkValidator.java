/*
 * Returns false when the configurator already holds a payment selection listener. Otherwise it
 * requires the payment manager class to be on the classpath.
 */
package o;

import app.pago.rca.PagoRCAInitializationException;
import app.pago.rca.PagoRcaManager;

public final class PaymentSdkValidator {

    public final boolean validateConfiguration() {
        try {
            try {
                // Any exception from reading the listener is swallowed, so a failed lookup goes on
                // to the module check.
                if (PagoRcaManager.INSTANCE.getPagoRcaConfigurator().getPagoPaymentEntitySelectedListener() != null) return false;
            } catch (Exception e) { }

            // With no listener and no payment module, error code 2 is thrown, and the outer catch
            // rethrows it unchanged.
            if (!isPaymentModuleAvailable()) {
                throw new PagoRCAInitializationException("A paymentSelect listener must be provided. Please see https://sdk-docs.example/rca/technical-solution/sdk-integration/android#1z-rca-payment-flow", 2);
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isPaymentModuleAvailable() {
        try {
            // Only ClassNotFoundException counts as absent, and other class loading errors
            // propagate.
            Class.forName("app.pago.payment.PagoPaymentManager");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
