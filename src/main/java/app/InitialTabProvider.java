/*
 * Singleton factory for the initial tab: get, getValue and provide each ask PeriodModule for a
 * value and pass it through Provision.provide. The nested holder class creates the single instance
 * when getInstance first touches it.
 */
package app;

public final class InitialTabProvider implements InstanceFactory {
    @Override
    public Object get() {
        return getValue();
    }

    public static InitialTab provide() {
        return Provision.provide(PeriodModule.provideInitialTab());
    }

    public final InitialTab getValue() {
        return provide();
    }

    static final class Holder {
        private static final InitialTabProvider INSTANCE = new InitialTabProvider();

        Holder() {
        }
    }

    public static InitialTabProvider getInstance() {
        return Holder.INSTANCE;
    }
}
