/*
 * BaseRange over CountryCodeUseCase.INSTANCE; the package constructor ignores its rootSupplier.
 */
package app;

import o.BuilderAccess;

public final class FrameSampler extends BaseRange {
    private FrameSampler() {
        super(CountryCodeUseCase.INSTANCE);
    }

    FrameSampler(BuilderAccess rootSupplier) {
        this();
    }
}
