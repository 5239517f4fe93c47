package app;

public final class FrameSampler extends BaseRange {
    private FrameSampler() {
        super(CountryCodeUseCase.INSTANCE);
    }

    /**
     * The supplier argument is ignored; every instance passes CountryCodeUseCase.INSTANCE upward.
     */
    FrameSampler(Initializer rootSupplier) {
        this();
    }
}
