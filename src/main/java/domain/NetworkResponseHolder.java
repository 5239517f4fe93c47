/*
 * TransactionRange subclass whose constructor passes NetworkResponse.INSTANCE whatever
 * BuilderAccess value it is given.
 */
package domain;

import o.BuilderAccess;
import o.TransactionRange;

public final class NetworkResponseHolder extends TransactionRange {
    NetworkResponseHolder(BuilderAccess initialValue) {
        super(NetworkResponse.INSTANCE);
    }

    private NetworkResponseHolder() {
        super(null);
        throw null;
    }
    
}
