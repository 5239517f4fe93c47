/*
 * Stateless singleton range check that accepts 0 alone. UpdateInfoType places this instance in its
 * message-info table.
 */
package o;

final class ZeroStateVerifier implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity instance;

    static {
        instance = new ZeroStateVerifier();
    }

    private ZeroStateVerifier() {
        super();
    }

    @Override
    public final boolean isInRange(int value) {
        boolean inRange = value != 0 ? false : true;
        return inRange;
    }
}
