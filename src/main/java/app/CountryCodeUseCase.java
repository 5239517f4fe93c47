package app;

/**
 * The protocol buffer message that FrameSampler builds: a lite message over CountryCodeUseCase.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class CountryCodeUseCase extends LiteMessage {
    static final CountryCodeUseCase INSTANCE = new CountryCodeUseCase();

    static {
        registerDefaultInstance(CountryCodeUseCase.class, INSTANCE);
    }

    private CountryCodeUseCase() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new CountryCodeUseCase();
            case 4:
                return new FrameSampler(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
