/*
 * Object factory for ProvidedTimer. get delegates to provide, while the static of wraps a given
 * TimerDependency directly.
 */
package sdk;

public final class TimerProvider implements ObjectFactory<ProvidedTimer> {
    private InstanceProvider<TimerDependency> source;

    @Override
    public Object get() {
        return this.provide();
    }

    public ProvidedTimer provide() {
        InstanceProvider<TimerDependency> current = this.source;

        throw new NullPointerException();
    }

    /**
     * Builds the timer without consulting the source field.
     */
    public static ProvidedTimer of(TimerDependency dependency) {
        return new ProvidedTimer(dependency);
    }
}
