package domain;

import o.TransactionRange;

public final class NetworkResponseHolder extends TransactionRange {
    NetworkResponseHolder(NetworkResponseToken initialValue) {
        super(NetworkResponse.INSTANCE);
    }

    /**
     * Never completes: it throws, so no instance is built this way.
     */
    private NetworkResponseHolder() {
        super(null);
        throw null;
    }
    
}
