/*
 * TransactionRange subclass whose constructor passes HttpError.INSTANCE regardless of the
 * BuilderAccess argument.
 */
package domain;

import o.BuilderAccess;
import o.TransactionRange;

public final class HttpErrorHolder extends TransactionRange {
    HttpErrorHolder(BuilderAccess initialValue) {
        super(HttpError.INSTANCE);
    }

    private HttpErrorHolder() {
        super(null);
        throw null;
    }
    
}
