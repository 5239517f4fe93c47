/*
 * Subclass of TransactionRange built through a package-visible constructor that ignores its
 * UuidOperationMap marker and supplies ApplicantUuidMessage.INSTANCE.
 */
package app;

import o.TransactionRange;

public final class ApplicantUuid extends TransactionRange {
    ApplicantUuid(UuidOperationMap marker) {
        super(ApplicantUuidMessage.INSTANCE);
    }

    private ApplicantUuid() {
        super(null);
        throw null;
    }
}
