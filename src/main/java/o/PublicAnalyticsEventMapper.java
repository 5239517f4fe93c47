/*
 * Wraps the shared PublicEventMapper_Factory instance in a TransactionRange; the private
 * constructor always throws.
 */
package o;

public final class PublicAnalyticsEventMapper extends TransactionRange {
    PublicAnalyticsEventMapper(byte b) {
        super(PublicEventMapper_Factory.instance);
    }

    private PublicAnalyticsEventMapper() {
        super(null);
        throw null;
    }
}
