/*
 * Stateless singleton range check that accepts only 0, 1 and 2. UpdateDetailsType lists this
 * instance next to DetailsVerifier.
 */
package o;

final class UpdateTaskVerifier implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity instance;

    static {
        instance = new UpdateTaskVerifier();
    }

    private UpdateTaskVerifier() {
        super();
    }

    @Override
    public final boolean isInRange(int value) {
        boolean inRange = value == 0 || value == 1 || value == 2;
        return inRange;
    }
}
