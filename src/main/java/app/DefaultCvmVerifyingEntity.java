package app;

final class DefaultCvmVerifyingEntity implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new DefaultCvmVerifyingEntity();

    @Override // app.VisaCvmVerifyingEntity
    public final boolean isSupported(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }

    private DefaultCvmVerifyingEntity() {
    }
}
