/*
 * Transaction range whose superclass always receives the same shared config builder instance.
 */
package o;

public final class TokenRange extends TransactionRange {
    TokenRange(EnterpriseFeaturesCompanion enterpriseFeaturesCompanion) {
        super(OnfidoConfigBuilder.INSTANCE);
    }
}
