/*
 * A range check through the VisaCvmVerifyingEntity interface that accepts exactly 0, 1 and 2 and
 * rejects every other int, negatives included.
 */
package app;

import o.VisaCvmVerifyingEntity;

final class StatusVerifier implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new StatusVerifier();

    private StatusVerifier() {
    }

    @Override // o.VisaCvmVerifyingEntity
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
