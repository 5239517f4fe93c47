/*
 * A singleton range check that accepts only 0, 1 and 2.
 */
package app;

import o.VisaCvmVerifyingEntity;

final class ZeroToTwoFilter implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new ZeroToTwoFilter();

    private ZeroToTwoFilter() {
    }

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
