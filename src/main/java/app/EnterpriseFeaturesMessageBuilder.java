/*
 * Builder whose TransactionRange base starts from EnterpriseFeaturesMessage.DEFAULT_INSTANCE, the
 * message's default instance, as its initial message.
 */
package app;

import o.EnterpriseFeaturesCompanion;
import o.TransactionRange;

public final class EnterpriseFeaturesMessageBuilder extends TransactionRange {
    EnterpriseFeaturesMessageBuilder(EnterpriseFeaturesCompanion enterpriseFeaturesCompanion) {
        super(EnterpriseFeaturesMessage.DEFAULT_INSTANCE);
    }

    // Never used; always fails.
    private EnterpriseFeaturesMessageBuilder() {
        super(null);
        throw null;
    }
}
