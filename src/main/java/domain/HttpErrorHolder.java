package domain;

import o.TransactionRange;

public final class HttpErrorHolder extends TransactionRange {
    HttpErrorHolder(HttpErrorToken initialValue) {
        super(HttpError.INSTANCE);
    }

    /**
     * Never completes: it throws, so no instance is built this way.
     */
    private HttpErrorHolder() {
        super(null);
        throw null;
    }
    
}
