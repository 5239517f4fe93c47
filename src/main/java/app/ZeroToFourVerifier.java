/*
 * Shared VisaCvmVerifyingEntity whose isInRange accepts exactly 0 through 4; the private
 * constructor keeps INSTANCE unique.
 */
package app;

import o.VisaCvmVerifyingEntity;

final class ZeroToFourVerifier implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new ZeroToFourVerifier();

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }

    private ZeroToFourVerifier() {
    }
}
