/*
 * Message type with a bitField, a mapping and a mapping holder. dispatch answers the base class by
 * method code and builds SignalFactory_Factory as its builder. The static block creates INSTANCE
 * and registers it with VisaTransactionCallback.
 */
package o;

public final class SignalFactoryWhenMappings extends VisaTransactionCallback {
    static final SignalFactoryWhenMappings INSTANCE;
    private int bitField;
    private MappingData mapping;
    private MappingHolder mappingHolder;

    private SignalFactoryWhenMappings() {
    }

    @Override // app.VisaTransactionCallback
    protected final Object dispatch(int method, Object arg1, Object arg2) {
        // Codes are shifted by one: 1 gives the byte 1, 3 gives build info, 4 a new instance, 5 a
        // new builder, and 6 INSTANCE; other codes give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildInfo(INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SignalFactoryWhenMappings();
            case 4:
                return new SignalFactory_Factory(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    static {
        // INSTANCE must exist before registerDefault is called with it.
        SignalFactoryWhenMappings signalFactoryWhenMappings = new SignalFactoryWhenMappings();
        INSTANCE = signalFactoryWhenMappings;
        VisaTransactionCallback.registerDefault(SignalFactoryWhenMappings.class, signalFactoryWhenMappings);
    }
}
