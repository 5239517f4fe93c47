package app;

final class ValidationModeFilter implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new ValidationModeFilter();

    private ValidationModeFilter() {
    }

    @Override
    public final boolean isValid(int i) {
        if (!(i == 0 || i == 1)) {
            if (i != 2) {
                return false;
            }
        }
        return true;
    }
}
