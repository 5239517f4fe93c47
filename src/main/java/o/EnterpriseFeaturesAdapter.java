/*
 * TransactionRange constructed over the shared EnterpriseFeaturesCreator instance.
 */
package o;

public final class EnterpriseFeaturesAdapter extends TransactionRange {
    EnterpriseFeaturesAdapter(EnterpriseFeaturesCompanion enterpriseFeaturesCompanion) {
        super(EnterpriseFeaturesCreator.INSTANCE);
    }
}
