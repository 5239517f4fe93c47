/*
 * Single shared range check that accepts only 0, 1 and 2 and rejects every other value, including
 * negatives.
 */
package o;

final class documentProcessingUseCase implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new documentProcessingUseCase();

    private documentProcessingUseCase() {
    }

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
