package app;

final class StatusVerifier implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new StatusVerifier();

    private StatusVerifier() {
    }

    @Override // app.VisaCvmVerifyingEntity
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
