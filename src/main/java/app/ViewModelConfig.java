/*
 * Immutable holder for a factory, a Float and an Integer, each read once from a
 * ViewModelConfigBuilder during construction.
 */
package app;

public final class ViewModelConfig {
    private final Integer intValue;
    private final Float floatValue;
    private final ModelFactory factory;

    public final Integer getIntValue() {
        return this.intValue;
    }

    public final Float getFloatValue() {
        return this.floatValue;
    }

    public final ModelFactory getFactory() {
        return this.factory;
    }

    /**
     * Package-private, so only this package can build one; the final fields don't follow later
     * changes to the builder.
     */
    ViewModelConfig(
            ViewModelConfigBuilder om,
            BuilderToken inputMix
    ) {
        this.factory = ViewModelConfigBuilder.factoryOf(om);
        this.floatValue = ViewModelConfigBuilder.floatValueOf(om);
        this.intValue = ViewModelConfigBuilder.intValueOf(om);
    }
}
