/*
 * Stateless singleton implementing the indicator config, reached only through INSTANCE.
 */
package o;

public final class PaymentSummaryConfig implements PagoUiIndicatorConfig {
    public static final PaymentSummaryConfig INSTANCE = new PaymentSummaryConfig();

    private PaymentSummaryConfig() {
    }
}
