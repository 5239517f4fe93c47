/*
 * A stateless singleton VisaCvmVerifyingEntity with a fixed three-value range check;
 * CallbackSingleton places INSTANCE in the array it passes to read.
 */
package o;

final class CvmMethodValidator2 implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new CvmMethodValidator2();

    @Override
    public final boolean isInRange(int number) {
        // Only the values 0, 1 and 2 are accepted
        return number == 0 || number == 1 || number == 2;
    }

    private CvmMethodValidator2() {
    }
}
