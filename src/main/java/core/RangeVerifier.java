/*
 * Accepts exactly the ints 0, 1, 2 and 3 through a single shared stateless instance.
 */
package core;

import o.VisaCvmVerifyingEntity;

final class RangeVerifier implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new RangeVerifier();

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }

    private RangeVerifier() {
    }
}
