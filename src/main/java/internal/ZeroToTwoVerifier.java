/*
 * Accepts only operation ids 0, 1 and 2, through one shared INSTANCE; the private constructor
 * allows no other.
 */
package internal;

import o.VisaCvmVerifyingEntity;

final class ZeroToTwoVerifier implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new ZeroToTwoVerifier();

    @Override
    public final boolean isInRange(int operationId) {
        return operationId == 0 || operationId == 1 || operationId == 2;
    }

    private ZeroToTwoVerifier() {}
}
