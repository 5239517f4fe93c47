/*
 * TransactionRange subclass whose constructor ignores its DocumentFormat argument and always hands
 * EnterpriseFeatures.INSTANCE to the superclass.
 */
package o;

public final class FeatureRangeBuilder extends TransactionRange {

    FeatureRangeBuilder(DocumentFormat features) {
        super(EnterpriseFeatures.INSTANCE);
    }

    private FeatureRangeBuilder() {
        super(null);
        throw null;
    }
}
