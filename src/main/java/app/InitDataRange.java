/*
 * Transaction range that always starts from CaCertificate.DEFAULT; the package-private constructor
 * ignores its pinning certificate.
 */
package app;

import o.TransactionRange;

public final class InitDataRange extends TransactionRange {
    // Unusable constructor: always throws.
    private InitDataRange() {
        super(null);
        throw null;
    }

    InitDataRange(PinningCertificate pinningCertificate) {
        super(CaCertificate.DEFAULT);
    }
}
