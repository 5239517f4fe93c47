/*
 * Stateless singleton range check that accepts 0, 1, 2 and 3. UpdateFlowMessage lists this
 * instance in its message-info table.
 */
package o;

final class UpdateFlowVerifier implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity instance;

    static {
        instance = new UpdateFlowVerifier();
    }

    private UpdateFlowVerifier() {
        super();
    }

    @Override
    public final boolean isInRange(int value) {
        boolean inRange = value == 0 || value == 1 || value == 2 || value == 3;
        return inRange;
    }
}
