/*
 * Gathers the injector, state and dispatcher of an UploadResult through chained setters, then
 * passes itself to the result's constructor in build; package-private static getters read the
 * values out of a given builder.
 */
package domain;

/** Collects the injector, state and dispatcher of an {@link UploadResult}; each is set once. */
public final class UploadResultBuilder {
    private ResultInjector injector;
    private Resource<?> state;
    private ResultDispatcher dispatcher;

    public UploadResultBuilder setInjector(ResultInjector injector) {
        this.injector = injector;
        return this;
    }

    public UploadResultBuilder setState(Resource<?> state) {
        this.state = state;
        return this;
    }

    public UploadResultBuilder setDispatcher(ResultDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        return this;
    }

    /**
     * Each build reads the values as they stand then; null fills the marker argument, as
     * UploadResultMarker cannot be instantiated.
     */
    public UploadResult build() {
        return new UploadResult(this, null);
    }

    static ResultInjector getInjector(UploadResultBuilder builder) {
        return builder.injector;
    }

    static Resource<?> getState(UploadResultBuilder builder) {
        return builder.state;
    }

    static ResultDispatcher getDispatcher(UploadResultBuilder builder) {
        return builder.dispatcher;
    }
}
