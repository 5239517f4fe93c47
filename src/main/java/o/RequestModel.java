/*
 * Abstract request value (code, priority, flags, start and end millis) built through a Builder
 * that RequestModelImpl supplies.
 */
package o;

abstract class RequestModel {
    /**
     * Built once when the class loads; the setters take no arguments, so the implementation fixes
     * the values.
     */
    static final RequestModel DEFAULT = newBuilder().setPriority().setCode().setEndMillis().setStartMillis().setFlags().build();

    abstract static class Builder {
        abstract Builder setCode();

        abstract Builder setEndMillis();

        abstract Builder setFlags();

        abstract Builder setPriority();

        abstract RequestModel build();

        abstract Builder setStartMillis();
    }

    abstract int code();

    abstract long endMillis();

    abstract int flags();

    abstract int priority();

    abstract long startMillis();

    static Builder newBuilder() {
        return new RequestModelImpl.Builder();
    }
}
