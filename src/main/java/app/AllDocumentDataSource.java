/*
 * Subclass of TransactionRange whose package-visible constructor ignores its BuilderAccess marker
 * and passes DocumentDataSourceMessage.INSTANCE to the superclass.
 */
package app;

import o.BuilderAccess;
import o.TransactionRange;

public final class AllDocumentDataSource extends TransactionRange {
    AllDocumentDataSource(BuilderAccess marker) {
        super(DocumentDataSourceMessage.INSTANCE);
    }

    /**
     * Throwing null raises a NullPointerException, so this constructor never completes.
     */
    private AllDocumentDataSource() {
        super(null);
        throw null;
    }
}
