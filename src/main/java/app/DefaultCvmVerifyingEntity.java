/*
 * Singleton range check that accepts exactly 0, 1, 2 and 3 and rejects any other int, negatives
 * included.
 */
package app;

import o.VisaCvmVerifyingEntity;

final class DefaultCvmVerifyingEntity implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new DefaultCvmVerifyingEntity();

    @Override // o.VisaCvmVerifyingEntity
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }

    private DefaultCvmVerifyingEntity() {
    }
}
