/*
 * Stateless singleton range check that accepts only 0, 1 and 2. UpdateDetailsType places this
 * instance in its message-info table.
 */
package o;

final class DetailsVerifier implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity instance;

    static {
        instance = new DetailsVerifier();
    }

    private DetailsVerifier() {
        super();
    }

    @Override
    public final boolean isInRange(int value) {
        boolean inRange = value == 0 || value == 1 || value == 2;
        return inRange;
    }
}
