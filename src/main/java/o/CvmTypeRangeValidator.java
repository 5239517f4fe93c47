package o;

final class CvmTypeRangeValidator implements VisaCvmVerifyingEntity {
     static final VisaCvmVerifyingEntity INSTANCE = new CvmTypeRangeValidator();
    @Override
    public  boolean isInRange(int value) {
        // Only 0 through 3 pass. Negatives and 4 or more fail.
        return value == 0 || value == 1 || value == 2 || value == 3;
    }

    private CvmTypeRangeValidator() {
    }

}
