/*
 * Shared stateless verifier accepting only the integers 0, 1 and 2.
 */
package app;

import o.VisaCvmVerifyingEntity;

final class ZeroToTwoVerifier implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new ZeroToTwoVerifier();

    private ZeroToTwoVerifier() {
    }

    @Override // o.VisaCvmVerifyingEntity
    public final boolean isInRange(int i) {
        // For example 3 or -1 gives false.
        return i == 0 || i == 1 || i == 2;
    }
}
