/*
 * A shared validator, reached through INSTANCE, that accepts the integers 0 to 4 and rejects all
 * others.
 */
package o;

final class CvmCodeEntityValidator implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new CvmCodeEntityValidator();
    private CvmCodeEntityValidator() {
    }

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
