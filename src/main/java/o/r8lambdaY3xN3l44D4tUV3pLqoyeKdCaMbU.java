package o;

import shared.DependencyProvider;

public final class r8lambdaY3xN3l44D4tUV3pLqoyeKdCaMbU implements ObjectSupplier {
    /**
     * Stateless, so one shared instance serves every caller. The private constructor prevents any
     * other instance.
     */
    public static final r8lambdaY3xN3l44D4tUV3pLqoyeKdCaMbU INSTANCE = new r8lambdaY3xN3l44D4tUV3pLqoyeKdCaMbU();

    private r8lambdaY3xN3l44D4tUV3pLqoyeKdCaMbU() {
    }

    @Override
    public final Object get() {
        // Reading the companion makes sure its owner class is initialized first.
        MRZValidatorCompanion companion = MRZValidator.Companion;
        return DependencyProvider.obtain();
    }
}
