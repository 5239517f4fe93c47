/*
 * Builder for SignalFactoryWhenMappings that starts from its INSTANCE and adds no setters.
 */
package o;

public final class SignalFactory_Factory extends TransactionRange {
    private SignalFactory_Factory() {
        super(null);
        throw null;
    }

    SignalFactory_Factory(SignalSet signalSet) {
        super(SignalFactoryWhenMappings.INSTANCE);
    }
}
