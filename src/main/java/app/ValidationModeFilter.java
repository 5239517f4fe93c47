/*
 * Stateless shared predicate whose isInRange accepts only 0, 1 and 2.
 */
package app;

import o.VisaCvmVerifyingEntity;

final class ValidationModeFilter implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new ValidationModeFilter();

    private ValidationModeFilter() {
    }

    @Override
    public final boolean isInRange(int i) {
        // Example: 2 fails the first test but passes the second, giving true; 3 or -1 fail both
        // and give false.
        if (!(i == 0 || i == 1)) {
            if (i != 2) {
                return false;
            }
        }
        return true;
    }
}
